/*
 * A binding action that sets the mine view model's selectedEntry LiveData to 1 when called; its
 * observers choose what opens.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MineSettingCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(1);
    }

    public MineSettingCallback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }
}
