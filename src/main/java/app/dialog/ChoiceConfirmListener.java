package app.dialog;

import android.view.View;

/**
 * Serves TwoButtonDialog's confirm button: dismisses first when dismissFirst is set, then calls
 * onConfirm on the callback if one was given.
 */
public final class ChoiceConfirmListener implements View.OnClickListener {
    public final TwoButtonDialog dialog;
    public final boolean dismissFirst;
    public final TwoButtonDialog.ChoiceCallback callback;

    @Override
    public final void onClick(View view) {
        // With dismissFirst false the dialog is still showing while and after onConfirm runs.
        if (dismissFirst) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public ChoiceConfirmListener(TwoButtonDialog dialog, boolean dismissFirst, TwoButtonDialog.ChoiceCallback callback) {
        this.dialog = dialog;
        this.dismissFirst = dismissFirst;
        this.callback = callback;
    }
}
