package common.app.main.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dravozo.jiami.ui.PermissionSettingActivity;

/**
 * A permission row's switch: opens the app's page in the system settings, where permissions are
 * granted or taken back; the screen's launcher refreshes the list when the user comes back.
 */
public final class PermissionItemClick implements View.OnClickListener {
    public final PermissionSettingActivity.PermissionAdapter adapter;

    public PermissionItemClick(PermissionSettingActivity.PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context must be the PermissionSettingActivity itself, or this cast throws
        // ClassCastException.
        PermissionSettingActivity activity = (PermissionSettingActivity) adapter.context;
        // A package: URI with this app's own name opens its details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Launched through the activity's launcher, so its result callback refreshes the list on
        // return.
        activity.permissionLauncher.launch(intent);
    }
}
