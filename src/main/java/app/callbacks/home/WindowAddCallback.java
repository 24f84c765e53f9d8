/*
 * A binding action that sets the window view model's result LiveData to 1, which
 * WindowChangeObserver handles by opening search and finishing.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.WindowViewModel;

public final class WindowAddCallback implements app.lib.base.binding.command.BindingAction {
    public final WindowViewModel viewModel;

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(1);
    }

    public WindowAddCallback(WindowViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
