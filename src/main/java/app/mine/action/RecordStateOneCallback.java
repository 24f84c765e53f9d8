package app.mine.action;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.mine.RecordViewModel;

// 记录状态一回调
public final class RecordStateOneCallback implements BindingAction {
    public final RecordViewModel recordViewModel;

    public RecordStateOneCallback(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void call() {
        // Value 1 is read by whoever observes resultLiveData; it must match that observer's action
        // code.
        this.recordViewModel.resultLiveData.setValue(1);
    }
}
