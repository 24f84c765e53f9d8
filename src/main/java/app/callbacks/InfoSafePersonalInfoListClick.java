/*
 * Keeps the info-safety settings activity and passes it to WebViewActivity.start as the context
 * together with the page type. The clicked view itself is ignored.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;

/**
 * Opens the personal-information list (web page type 4) from the info-safety settings.
 */
public final class InfoSafePersonalInfoListClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(activity, 4);
    }

    public InfoSafePersonalInfoListClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
