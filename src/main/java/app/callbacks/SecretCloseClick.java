package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;

/**
 * Closes the secret settings screen.
 */
public final class SecretCloseClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SecretCloseClick(InfoSafeSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }
}
