/*
 * On click, opens a two-button dialog asking the user to confirm logout.
 * SettingLogoutConfirmCallback, bound to the settings activity, receives the dialog's answer.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.SettingActivity;

import app.dialog.TwoButtonDialog;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        new TwoButtonDialog(activity, "提示", "确定退出登录吗？", "取消", "确定", false, true, new SettingLogoutConfirmCallback(activity)).show();
    }

    public SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
