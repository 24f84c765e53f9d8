package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.SecretSettingActivity;

/**
 * Closes the secret settings screen.
 */
public final class SecretCloseClick implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SecretCloseClick(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }
}
