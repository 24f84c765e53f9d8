/*
 * Opens WebViewActivity with code 0 when clicked on the account login screen. The privacy-policy
 * listener makes the same call with 1.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

public final class LoginAccountUserAgreementClickListener implements View.OnClickListener {
    public final LoginAccountActivity loginActivity;

    public LoginAccountUserAgreementClickListener(LoginAccountActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(loginActivity, 0);
    }
}
