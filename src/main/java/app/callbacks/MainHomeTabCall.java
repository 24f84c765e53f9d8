/*
 * Binding action that selects tab 0 in the main view model's selectedTab. MainMineTabCall and
 * MainNewsTabCall set 1 and 2 the same way.
 */
package app.callbacks;

import com.dravozo.jiami.ui.MainActivityViewModel;

public final class MainHomeTabCall implements app.lib.base.binding.command.BindingAction {
    public final MainActivityViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedTab.setValue(0);
    }

    public MainHomeTabCall(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }
}
