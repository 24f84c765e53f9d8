/*
 * A binding action that sets the mine view model's selectedEntry LiveData to 5 when called; its
 * observers decide what follows.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MineUserAgreementCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    public MineUserAgreementCallback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(5);
    }


}
