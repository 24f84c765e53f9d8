package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;

/**
 * Opens the third-party sharing list (web page type 5) from the info-safety settings.
 */
public final class InfoSafeThirdPartySharingClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        // This is the sibling of the personal-info click, which passes 4; both must match
        // WebViewActivity's page numbering.
        WebViewActivity.start(activity, 5);
    }

    public InfoSafeThirdPartySharingClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
