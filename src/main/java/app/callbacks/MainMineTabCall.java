/*
 * Binding action that sets the main view model's selectedTab to 1. The home and news actions use 0
 * and 2.
 */
package app.callbacks;

import com.dravozo.jiami.ui.MainActivityViewModel;

public final class MainMineTabCall implements app.lib.base.binding.command.BindingAction {
    public final MainActivityViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedTab.setValue(1);
    }

    public MainMineTabCall(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }
}
