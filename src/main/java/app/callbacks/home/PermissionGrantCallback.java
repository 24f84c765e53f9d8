package app.callbacks.home;

import com.dravozo.jiami.dialog.PermissionRequestDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.util.List;

/**
 * Holds the activity and the permissions it asked for (in selectedFiles); the shown body defines
 * no callback methods.
 */
public final class PermissionGrantCallback implements PermissionRequestDialog.GrantCallback {
    public final FileActivity activity;
    public final List selectedFiles;

    public PermissionGrantCallback(FileActivity activity, List files) {
        this.activity = activity;
        this.selectedFiles = files;
    }
}
