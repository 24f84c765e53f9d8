/*
 * A binding action that sets the mine view model's selectedEntry LiveData to 8 when called; its
 * observers choose what opens.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MineCheckUpdateCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    public MineCheckUpdateCallback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(8);
    }


}
