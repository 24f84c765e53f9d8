/*
 * Reads the icon dialog's onCancel once, invokes it only if it is non-null, and dismisses
 * afterward, so the action runs with the dialog still showing.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Serves the cancel button: runs the dialog's optional onCancel action, then closes.
 */
public final class ReplaceIconCancelListener implements View.OnClickListener {
    /**
     * The dialog providing both the onCancel action and dismiss().
     */
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        Function0<Unit> function0 = dialog.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
        dialog.dismiss();
    }

    public ReplaceIconCancelListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}
