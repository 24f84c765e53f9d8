/*
 * Posts 5 to RecordViewModel.resultLiveData. RecordActionObserver treats 5 as selecting or
 * clearing every record, depending on the button label.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.RecordViewModel;

public final class RecordSelectAllCallback implements app.lib.base.binding.command.BindingAction {
    public final RecordViewModel viewModel;

    public RecordSelectAllCallback(RecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(5);
    }
}
