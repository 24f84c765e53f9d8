/*
 * Posts 4 to RecordViewModel.resultLiveData. RecordActionObserver treats code 4 as entering or
 * leaving edit mode.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.RecordViewModel;

public final class RecordEditToggleCallback implements app.lib.base.binding.command.BindingAction {
    public final RecordViewModel viewModel;

    public RecordEditToggleCallback(RecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(4);
    }
}
