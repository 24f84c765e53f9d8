package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;

/**
 * Opens the web page of type 5 from secret settings.
 */
public final class SecretOpenClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(activity, 5);
    }

    public SecretOpenClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
