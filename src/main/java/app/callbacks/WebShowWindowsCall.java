package app.callbacks;

import com.dravozo.jiami.ui.WebFragmentViewModel;

/**
 * Sets the web view model's selected action to 2, which opens the window switcher.
 */
public final class WebShowWindowsCall implements app.lib.base.binding.command.BindingAction {
    public final WebFragmentViewModel viewModel;

    public WebShowWindowsCall(WebFragmentViewModel webFragmentViewModel) {
        this.viewModel = webFragmentViewModel;
    }

    @Override
    public final void call() {
        // It shares selectedAction with WebGoBackCall, which sets 1, so each action needs its own
        // number.
        viewModel.selectedAction.setValue(2);
    }
}
