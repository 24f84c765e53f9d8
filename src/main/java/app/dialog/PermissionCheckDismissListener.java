/*
 * Only dismisses the permission check dialog on click; no permission is requested and no callback
 * runs.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.PermissionCheckDialog;

/**
 * Closes the permission check dialog.
 */
public final class PermissionCheckDismissListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public PermissionCheckDismissListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }
}
