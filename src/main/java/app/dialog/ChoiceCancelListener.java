/*
 * Serves TwoButtonDialog's cancel button: dismisses the dialog first when dismissFirst is set,
 * then calls the callback's onCancel if a callback was given.
 */
package app.dialog;

import android.view.View;

public final class ChoiceCancelListener implements View.OnClickListener {
    public final TwoButtonDialog dialog;
    public final boolean dismissFirst;
    public final TwoButtonDialog.ChoiceCallback callback;

    @Override
    public final void onClick(View view) {
        // With dismissFirst false the dialog stays open after onCancel returns, unless the
        // callback closes it.
        if (dismissFirst) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onCancel();
        }
    }

    public ChoiceCancelListener(TwoButtonDialog dialog, boolean dismissFirst, TwoButtonDialog.ChoiceCallback callback) {
        this.dialog = dialog;
        this.dismissFirst = dismissFirst;
        this.callback = callback;
    }
}
