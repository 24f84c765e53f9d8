/*
 * When the loading dialog is dismissed, cancels its timer and clears the field; a null timer, as
 * after an earlier dismissal, is skipped.
 */
package app.dialog;

import android.content.DialogInterface;

public class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final LoadingDialog owner;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (owner.timer != null) {
            owner.timer.cancel();
            owner.timer = null;
        }
    }

    public TimerDismissListener(LoadingDialog owner) {
        this.owner = owner;
    }
}
