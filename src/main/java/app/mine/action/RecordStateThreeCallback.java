package app.mine.action;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.mine.RecordViewModel;

// 记录状态三回调
public final class RecordStateThreeCallback implements BindingAction {
    public final RecordViewModel recordViewModel;

    public RecordStateThreeCallback(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void call() {
        // Value 3 is read by whoever observes resultLiveData; it must match that observer's action
        // code.
        this.recordViewModel.resultLiveData.setValue(3);
    }
}
