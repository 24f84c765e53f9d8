/*
 * Click handler on the password settings screen that calls the activity's showReplaceIconDialog.
 * It leaves the mode field set by the password clicks unchanged.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.SettingPasswordActivity;

public final class ReplaceIconClick implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    public ReplaceIconClick(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.showReplaceIconDialog();
    }
}
