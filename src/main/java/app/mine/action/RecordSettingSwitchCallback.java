/*
 * Posts 2 to RecordSettingViewModel.resultLiveData. RecordSettingObserver takes code 2 as the
 * signal to invert and save the record setting.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.RecordSettingViewModel;

public final class RecordSettingSwitchCallback implements app.lib.base.binding.command.BindingAction {
    public final RecordSettingViewModel viewModel;

    public RecordSettingSwitchCallback(RecordSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(2);
    }
}
