/*
 * Click handler on LoginWxActivity that opens the account login screen and finishes the current
 * one, so it does not stay on the back stack.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.LoginWxActivity;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

public final class LoginAccountClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginAccountClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginAccountActivity.class));
        activity.finish();
    }
}
