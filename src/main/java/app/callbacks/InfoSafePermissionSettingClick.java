package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;

/**
 * Opens the permission settings screen from the info-safety settings.
 */
public final class InfoSafePermissionSettingClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    /**
     * The explicit intent carries no extras or flags, so the permission screen gets no input from
     * here.
     */
    @Override
    public final void onClick(View view) {
        // The intent is started without finishing this screen, so back returns here.
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }

    public InfoSafePermissionSettingClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
