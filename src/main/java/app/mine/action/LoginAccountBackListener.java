/*
 * Click listener that forwards each click to LoginAccountActivity.onBackPressed, so the view
 * behaves the same as the system back key.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.LoginAccountActivity;

public final class LoginAccountBackListener implements View.OnClickListener {
    public final LoginAccountActivity loginActivity;

    public LoginAccountBackListener(LoginAccountActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        loginActivity.onBackPressed();
    }
}
