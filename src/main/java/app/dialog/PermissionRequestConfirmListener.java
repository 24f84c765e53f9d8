/*
 * On confirm, closes the permission request dialog and starts asking for the callback's
 * permissions through the activity's shared permission stack. The list is pushed so its first
 * entry ends on top, and only that one popped entry is acted on here: the all-files-access
 * settings screen on API 30 and above when not yet granted, or a runtime request for write and
 * read storage. The other entries stay on the stack.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.callbacks.home.PermissionGrantCallback;
import com.dravozo.jiami.dialog.PermissionRequestDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.util.List;

public final class PermissionRequestConfirmListener implements View.OnClickListener {
    public final PermissionRequestDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        PermissionRequestDialog.GrantCallback callback = dialog.callback;
        if (callback != null) {
            // The callback must be a PermissionGrantCallback; the cast supplies both the activity
            // and the list.
            FileActivity activity = ((PermissionGrantCallback) callback).activity;
            List<String> permissions = ((PermissionGrantCallback) callback).permissions;
            // push in reverse so the first permission of the list is popped first
            for (int i = permissions.size() - 1; i >= 0; i--) {
                activity.permissionStack.push(permissions.get(i));
            }
            // Entries already on the stack sit below this list's, so they are popped only after
            // it; an empty list with an empty stack does nothing.
            if (activity.permissionStack.size() != 0) {
                String permission = activity.permissionStack.pop();
                // If all-files access is already granted or the API is below 30, the entry is
                // popped and nothing is started for it; unrecognized strings are likewise dropped.
                if (permission.equals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION") && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                    activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Write and read are requested together under request code 200, so the
                    // activity's permission result reports both.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
                }
            }
        }
    }

    public PermissionRequestConfirmListener(PermissionRequestDialog dialog) {
        this.dialog = dialog;
    }
}
