/*
 * Runs the confirm callback, if any, and then closes the tip dialog, so the callback executes
 * while the dialog is still showing.
 */
package app.dialog;

import android.view.View;

public final class TipConfirmListener implements View.OnClickListener {
    public final TipDialogHelper owner;
    public final TipDialogHelper.ConfirmCallback confirmCallback;

    @Override
    public final void onClick(View view) {
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        owner.dialog.dismiss();
    }

    public TipConfirmListener(TipDialogHelper owner, TipDialogHelper.ConfirmCallback confirmCallback) {
        this.owner = owner;
        this.confirmCallback = confirmCallback;
    }
}
