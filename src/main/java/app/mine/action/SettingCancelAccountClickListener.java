package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.SettingActivity;

import app.dialog.TwoButtonDialog;

// 注销点击监听器
public final class SettingCancelAccountClickListener implements View.OnClickListener {
    /**
     * The same activity is given to the dialog and to the confirm callback, which later shows its
     * toasts and logs out through it.
     */
    public final SettingActivity activity;

    public SettingCancelAccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog waits for the user. The account is cancelled only when "确定" runs
        // SettingCancelAccountConfirmCallback.
        new TwoButtonDialog(activity, "提示", "确定注销账号吗？", "取消", "确定", false, true, new SettingCancelAccountConfirmCallback(activity)).show();
    }
}
