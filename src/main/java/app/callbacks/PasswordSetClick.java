/*
 * Controls who may set a new password. Real VIP users, or any app config value other than 0, get
 * the input in NEW mode. Everyone else goes to the VIP page instead.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.SettingPasswordActivity;

import app.util.helper.ConfigStore;
import app.login.VipIntentLauncher;

public final class PasswordSetClick implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    public PasswordSetClick(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        if (MyApplication.getUserInfo().isRealVip() || ConfigStore.getAppConfig(activity).getValue() != 0) {
            activity.mode = SettingPasswordActivity.PasswordMode.NEW;
            activity.showPasswordInput();
            // Returning here stops the VIP page from also opening after the input is shown.
            return;
        }
        new VipIntentLauncher(activity).startVipPage(null, null, null, null);
    }
}
