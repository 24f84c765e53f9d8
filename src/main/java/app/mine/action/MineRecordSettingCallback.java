/*
 * Sets MineFragmentViewModel.selectedEntry to 12 when called, for that LiveData's observers to
 * react to. setValue needs the main thread.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MineRecordSettingCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    public MineRecordSettingCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.selectedEntry.setValue(12);
    }
}
