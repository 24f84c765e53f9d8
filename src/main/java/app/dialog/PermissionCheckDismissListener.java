package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.PermissionCheckDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the permission check dialog.
 */
public final class PermissionCheckDismissListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    @Override
    public final void onClick(View view) {
        // Throws if the captured dialog is null.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public PermissionCheckDismissListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }
}
