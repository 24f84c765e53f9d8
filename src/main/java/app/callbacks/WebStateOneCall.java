package app.callbacks;

import com.dravozo.jiami.ui.WebFragmentViewModel;

/**
 * Sets the web view model's progress state to 1.
 */
public final class WebStateOneCall implements app.lib.base.binding.command.BindingAction {
    public final WebFragmentViewModel viewModel;

    public WebStateOneCall(WebFragmentViewModel webFragmentViewModel) {
        this.viewModel = webFragmentViewModel;
    }

    @Override
    public final void call() {
        WebFragmentViewModel webFragmentViewModel = this.viewModel;
        webFragmentViewModel.selectedAction.setValue(1);
    }
}
