package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

/**
 * Binding action that posts code 8 to the mine view model's result LiveData.
 */
public final class MineState8Callback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    public MineState8Callback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(8);
    }


}
