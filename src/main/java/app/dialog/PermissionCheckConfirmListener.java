/*
 * Only dismisses the permission check dialog; it requests no permission and calls no callback.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.PermissionCheckDialog;

/**
 * Serves the confirm button: closes the permission check dialog.
 */
public final class PermissionCheckConfirmListener implements View.OnClickListener {
    /**
     * The dialog whose dismiss() is called directly on click.
     */
    public final PermissionCheckDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public PermissionCheckConfirmListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }
}
