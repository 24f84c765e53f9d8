package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;

import java.util.Objects;

/**
 * Opens the web page of type 5 from secret settings.
 */
public final class SecretOpenClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        InfoSafeSettingActivity secretSettingActivity = this.activity;
        Objects.requireNonNull(secretSettingActivity);
        WebViewActivity.start(secretSettingActivity, 5);
    }

    public SecretOpenClick(InfoSafeSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }
}
