package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;

import java.util.Objects;

/**
 * Opens the permission settings screen from secret settings.
 */
public final class SecretPermissionClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        InfoSafeSettingActivity secretSettingActivity = this.activity;
        Objects.requireNonNull(secretSettingActivity);
        // The intent is started without finishing this screen, so back returns to secret settings.
        secretSettingActivity.startActivity(new Intent(secretSettingActivity, PermissionSettingActivity.class));
    }

    public SecretPermissionClick(InfoSafeSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }
}
