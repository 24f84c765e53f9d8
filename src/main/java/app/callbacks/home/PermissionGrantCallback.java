package app.callbacks.home;

import com.dravozo.jiami.dialog.PermissionRequestDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.util.List;

/**
 * Holds the activity and the permissions it asked for; PermissionRequestConfirmListener reads them
 * once the user confirms.
 */
public final class PermissionGrantCallback implements PermissionRequestDialog.GrantCallback {
    public final FileActivity activity;
    public final List permissions;

    public PermissionGrantCallback(FileActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
