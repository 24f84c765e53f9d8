package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;

/**
 * Opens the web page of type 4 from secret settings.
 */
public final class SecretPrivacyClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(activity, 4);
    }

    public SecretPrivacyClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
