/*
 * Click listener that calls onBackPressed on whatever Activity it was given.
 * LoginAccountBackListener, by contrast, is tied to one activity type.
 */
package app.mine.action;

import android.app.Activity;
import android.view.View;

public final class LoginBackListener implements View.OnClickListener {
    public final Activity loginActivity;

    public LoginBackListener(Activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        loginActivity.onBackPressed();
    }
}
