package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.LoginActivity;

/**
 * The back button behaves like the system back key.
 */
public final class LoginBackListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginBackListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        loginActivity.onBackPressed();
    }
}
