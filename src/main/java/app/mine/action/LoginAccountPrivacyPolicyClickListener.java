/*
 * Opens WebViewActivity with code 1 on click. The user-agreement listener makes the same call with
 * 0, so the integer is the only argument that differs between the two.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

public final class LoginAccountPrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginAccountActivity loginActivity;

    public LoginAccountPrivacyPolicyClickListener(LoginAccountActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(loginActivity, 1);
    }
}
