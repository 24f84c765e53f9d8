package app.mine.action;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.mine.RecordViewModel;

// Posts action code 1, which closes the record screen.
public final class RecordBackCallback implements BindingAction {
    /**
     * Codes 1 to 5 all go to the same resultLiveData: back, delete all, delete selected, edit
     * toggle and select all.
     */
    public final RecordViewModel recordViewModel;

    public RecordBackCallback(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void call() {
        // Value 1 is read by whoever observes resultLiveData; it must match that observer's action
        // code.
        this.recordViewModel.resultLiveData.setValue(1);
    }
}
