/*
 * Click handler that opens WebViewActivity from LoginWxActivity with page code 0; the
 * privacy-policy listener passes 1 instead.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.LoginWxActivity;
import com.dravozo.jiami.ui.WebViewActivity;

public final class LoginWxUserAgreementClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxUserAgreementClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(activity, 0);
    }
}
