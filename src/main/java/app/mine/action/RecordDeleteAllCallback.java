package app.mine.action;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.mine.RecordViewModel;

// Posts action code 2, which asks to delete all records.
public final class RecordDeleteAllCallback implements BindingAction {
    /**
     * This class only posts the code and deletes no record itself; deletion happens elsewhere,
     * after the value is observed.
     */
    public final RecordViewModel recordViewModel;

    public RecordDeleteAllCallback(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void call() {
        // Value 2 is read by whoever observes resultLiveData; it must match that observer's action
        // code.
        this.recordViewModel.resultLiveData.setValue(2);
    }
}
