/*
 * Checks the entered digits against the saved secret password for the password settings screen. A
 * mismatch shows an error toast and clears both the hidden input and every digit view; a match
 * shows a success dialog whose cancel and confirm actions act on the activity.
 */
package app.callbacks;

import android.widget.TextView;

import com.dravozo.jiami.databinding.ActivitySettingPasswordBinding;
import com.dravozo.jiami.dialog.SettingPasswordSuccessDialog;
import com.dravozo.jiami.ui.SettingPasswordActivity;

import app.util.helper.ConfigStore;
import common.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordCheckTask implements Runnable {
    public final SettingPasswordActivity activity;
    public final String content;
    public UpdatePasswordCheckTask(SettingPasswordActivity activity, String content) {
        this.activity = activity; this.content = content;
    }

    @Override
    public final void run() {
        String secretPassword = ConfigStore.getSecretPassword(activity);
        // Only the first four characters are compared, e.g. "12345" is checked as "1234"; content
        // shorter than four characters throws StringIndexOutOfBoundsException.
        String input = content.substring(0, 4);
        if (!secretPassword.equals(input)) {
            AppUtils.showToast(activity, "密码错误，请重新输入");
            ActivitySettingPasswordBinding binding = activity.binding;
            if (binding != null) {
                binding.etPassword.setText("");
                for (TextView textView : activity.digitViews) {
                    textView.setText("");
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both actions are attached before show, so either button acts on this activity.
        final SettingPasswordSuccessDialog dialog = new SettingPasswordSuccessDialog();
        dialog.cancelAction = new ResetPasswordModeAction(activity);
        dialog.confirmAction = new LaunchPsdCheckAndFinishAction(activity);
        dialog.show(activity.getSupportFragmentManager(), "SettingPasswordSuccessDialog");
    }
}
