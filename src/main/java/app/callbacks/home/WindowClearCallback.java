/*
 * A binding action that sets the window view model's result LiveData to 3, which
 * WindowChangeObserver answers with a clear-all confirm dialog.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.WindowViewModel;

public final class WindowClearCallback implements app.lib.base.binding.command.BindingAction {
    public final WindowViewModel viewModel;

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(3);
    }

    public WindowClearCallback(WindowViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
