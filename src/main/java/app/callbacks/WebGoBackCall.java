package app.callbacks;

import com.dravozo.jiami.ui.WebFragmentViewModel;

/**
 * Sets the web view model's selected action to 1, which makes the page go back.
 */
public final class WebGoBackCall implements app.lib.base.binding.command.BindingAction {
    public final WebFragmentViewModel viewModel;

    public WebGoBackCall(WebFragmentViewModel webFragmentViewModel) {
        this.viewModel = webFragmentViewModel;
    }

    @Override
    public final void call() {
        // It only sets the value; the back navigation happens in whatever observes selectedAction.
        viewModel.selectedAction.setValue(1);
    }
}
