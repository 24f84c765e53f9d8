/*
 * Binding action that sets the main view model's selectedTab to 2. The home and mine actions use 0
 * and 1.
 */
package app.callbacks;

import com.dravozo.jiami.ui.MainActivityViewModel;

public final class MainNewsTabCall implements app.lib.base.binding.command.BindingAction {
    public final MainActivityViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedTab.setValue(2);
    }

    public MainNewsTabCall(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }
}
