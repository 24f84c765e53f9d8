package app.mine.action;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.mine.RecordViewModel;

// Posts action code 3, which asks to delete the selected records.
public final class RecordDeleteSelectedCallback implements BindingAction {
    public final RecordViewModel recordViewModel;

    /**
     * The posted code carries no selection; working out which records are selected is left to the
     * observer.
     */
    public RecordDeleteSelectedCallback(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void call() {
        // Value 3 is read by whoever observes resultLiveData; it must match that observer's action
        // code.
        this.recordViewModel.resultLiveData.setValue(3);
    }
}
