package app.toolkit.mvvm.binding.command;

import app.lib.base.binding.command.BindingAction;

/**
 * A command that a layout binds to a view: {@link #execute()} runs its action.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * A command built with a null action does nothing when executed.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
