package app.mine.action;

import com.dravozo.jiami.ui.mine.RecordViewModel;

/**
 * Posts action code 4, which toggles edit mode on the record screen.
 */
public final class RecordSetValue4 implements app.lib.base.binding.command.BindingAction {
    public final RecordViewModel viewModel;

    public RecordSetValue4(RecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(4);
    }
}
