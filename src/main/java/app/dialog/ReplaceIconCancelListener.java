package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the cancel button: runs the dialog's optional onConfirm action, then closes.
 */
public final class ReplaceIconCancelListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A null action only closes the dialog.
        Function0<Unit> function0 = dialog.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
        dialog.dismiss();
    }

    public ReplaceIconCancelListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}
