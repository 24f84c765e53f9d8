package app.dialog;

import android.view.View;

import java.util.Objects;

/**
 * Calls the optional confirm callback, then closes the tip dialog.
 */
public final class TipConfirmListener implements View.OnClickListener {
    public final TipDialogHelper owner;
    public final TipDialogHelper.ConfirmCallback confirmCallback;

    @Override
    public final void onClick(View view) {
        TipDialogHelper tipDialogHelper = this.owner;
        Objects.requireNonNull(tipDialogHelper);
        TipDialogHelper.ConfirmCallback confirmCallback2 = this.confirmCallback;
        if (confirmCallback2 != null) {
            // Runs before dismiss; if it throws, the dialog stays open.
            confirmCallback2.onConfirm();
        }
        tipDialogHelper.dialog.dismiss();
    }

    public TipConfirmListener(TipDialogHelper owner, TipDialogHelper.ConfirmCallback confirmCallback) {
        this.owner = owner;
        this.confirmCallback = confirmCallback;
    }
}
