package app.mine.action;

import android.content.Context;
import android.view.View;

import com.dravozo.jiami.ui.mine.SettingActivity;

import app.dialog.TwoButtonDialog;

/**
 * Shows a logout confirm dialog; the final callback handles the confirm choice.
 */
public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        SettingActivity activity = this.activity;
        int i = SettingActivity.defaultValue;
        Context context = activity;
        new TwoButtonDialog(context, "提示", "确定退出登录吗？", "取消", "确定", false, true, new LogoutClickListener(activity)).show();
    }

    public SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
