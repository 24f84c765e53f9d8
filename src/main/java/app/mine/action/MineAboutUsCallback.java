/*
 * A binding action that sets the mine view model's selectedEntry LiveData to 6 when called; its
 * observers choose what opens.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MineAboutUsCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(6);
    }

    public MineAboutUsCallback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }
}
