/*
 * Close button for the permission settings screen. Finishing it returns to the screen that started
 * it, such as the info-safety settings.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.PermissionSettingActivity;

public final class PermissionCloseClick implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public PermissionCloseClick(PermissionSettingActivity permissionSettingActivity) {
        this.activity = permissionSettingActivity;
    }
}
