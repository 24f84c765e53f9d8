/*
 * Sends the login screen's back button through the activity's onBackPressed, so it acts like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.LoginWxActivity;

public final class LoginWxBackClick implements View.OnClickListener {
    public final LoginWxActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public LoginWxBackClick(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }
}
