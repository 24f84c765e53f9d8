package app.lib.base.binding.command;

/**
 * An action without arguments that a {@link app.toolkit.mvvm.binding.command.BindingCommand} runs.
 */
public interface BindingAction {
    /**
     * The implementations shown call LiveData.setValue, so callers must be on the main thread.
     */
    void call();
}
