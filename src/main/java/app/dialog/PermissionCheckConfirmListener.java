package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.PermissionCheckDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the permission check dialog; the defaultIndex read has no effect.
 */
public final class PermissionCheckConfirmListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    @Override
    public final void onClick(View view) {
        PermissionCheckDialog dialog = this.dialog;
        int i = PermissionCheckDialog.defaultIndex;
        // Throws if the captured dialog is null.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public PermissionCheckConfirmListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }
}
