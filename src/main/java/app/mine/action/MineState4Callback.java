package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

/**
 * Binding action that posts code 4 to the mine view model's result LiveData.
 */
public final class MineState4Callback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(4);
    }

    public MineState4Callback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }
}
