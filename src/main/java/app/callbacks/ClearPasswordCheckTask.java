package app.callbacks;

import common.util.AppUtils;

import android.widget.TextView;

import app.util.helper.ConfigStore;
import com.dravozo.jiami.dialog.SettingPasswordSuccessDialog;
import com.dravozo.jiami.ui.SettingPasswordActivity;

import java.util.Iterator;

/**
 * Checks the entered digits against the stored password when clearing it on the settings page, and
 * either asks whether to remove it or resets the input.
 */
public final class ClearPasswordCheckTask implements Runnable {
    public final SettingPasswordActivity activity;
    public final String content;

    public ClearPasswordCheckTask(SettingPasswordActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void run() {
        // equals is called on this stored value, so getSecretPassword must not return null.
        String savedPassword = ConfigStore.getSecretPassword(activity);
        // 只比较输入内容的前4位
        String input = content.substring(0, 4);
        if (!savedPassword.equals(input)) {
            AppUtils.showToast(activity, "\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            // On a mismatch, both the hidden edit field and every digit view are emptied so the
            // next attempt starts from zero digits.
            activity.binding.etPassword.setText("");
            Iterator<TextView> iterator = activity.digitViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().setText("");
            }
        } else {
            // The dialog type comes from the activity: confirming removes the password, cancelling
            // keeps it and leaves through the password pad.
            SettingPasswordSuccessDialog dialog = new SettingPasswordSuccessDialog(activity.mode);
            // Confirm and cancel are the reverse of UpdatePasswordCheckTask, which shows the same
            // dialog.
            dialog.confirmAction = new ResetPasswordModeAction(activity);
            dialog.cancelAction = new LaunchPsdCheckAndFinishAction(activity);
            dialog.show(activity.getSupportFragmentManager(), "SettingPasswordSuccessDialog");
        }
    }
}
