package app.callbacks;

import android.view.View;

import app.util.helper.ConfigStore;
import com.dravozo.jiami.databinding.ActivitySettingPasswordBinding;
import com.dravozo.jiami.ui.SettingPasswordActivity;

/**
 * Update button on the password page; the saved password is wiped here, not replaced.
 */
public final class PasswordUpdateClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    public PasswordUpdateClickListener(SettingPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clears the stored password, then resets the page to its "no password" state: the set
        // button shows only when type is 0, the replace area only when type is 1.
        ConfigStore.saveSecretPassword(activity, "");
        ActivitySettingPasswordBinding binding = activity.binding;
        binding.tvSetting.setVisibility(activity.getType() == 0 ? View.VISIBLE : View.GONE);
        // Clear and update are hidden together, since no saved password is left to act on.
        binding.tvClear.setVisibility(View.GONE);
        binding.tvUpdate.setVisibility(View.GONE);
        binding.clReplace.setVisibility(activity.getType() == 1 ? View.VISIBLE : View.GONE);
    }
}
