/*
 * Switches the password settings screen to CLEAR mode, then opens the password input. The mode is
 * already in place before showPasswordInput is called.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.SettingPasswordActivity;

public final class PasswordClearClick implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    public PasswordClearClick(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.mode = SettingPasswordActivity.PasswordMode.CLEAR;
        activity.showPasswordInput();
    }
}
