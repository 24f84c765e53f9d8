/*
 * Switches from LoginActivity to LoginAccountActivity. The new activity is started first, then the
 * current one is finished so it does not stay in the back stack.
 */
package app.mine.action;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.mine.LoginAccountActivity;
import com.dravozo.jiami.ui.mine.LoginActivity;

public final class LoginToAccountListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginToAccountListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        loginActivity.startActivity(new Intent(loginActivity, LoginAccountActivity.class));
        loginActivity.finish();
    }
}
