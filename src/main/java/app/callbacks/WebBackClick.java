/*
 * Title-bar back button of the web screen. It goes through onBackPressed so it matches the system
 * back key.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.WebViewActivity;

public final class WebBackClick implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public WebBackClick(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
