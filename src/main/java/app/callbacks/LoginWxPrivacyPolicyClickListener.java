/*
 * Click handler that opens WebViewActivity from LoginWxActivity with page code 1; the
 * user-agreement listener passes 0 instead.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.LoginWxActivity;
import com.dravozo.jiami.ui.WebViewActivity;

public final class LoginWxPrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxPrivacyPolicyClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(activity, 1);
    }
}
