package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.SecretSettingActivity;

import java.util.Objects;

/**
 * Opens the permission settings screen from secret settings.
 */
public final class SecretPermissionClick implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override
    public final void onClick(View view) {
        SecretSettingActivity secretSettingActivity = this.activity;
        Objects.requireNonNull(secretSettingActivity);
        // The intent is started without finishing this screen, so back returns to secret settings.
        secretSettingActivity.startActivity(new Intent(secretSettingActivity, PermissionSettingActivity.class));
    }

    public SecretPermissionClick(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }
}
