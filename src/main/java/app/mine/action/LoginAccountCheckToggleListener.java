/*
 * Flips the selected state of the agreement checkbox image on each click.
 * LoginAccountSubmitListener and LoginAccountWechatListener read that state before letting a login
 * go ahead.
 */
package app.mine.action;

import android.view.View;
import android.widget.ImageView;

import com.dravozo.jiami.ui.mine.LoginAccountActivity;

public final class LoginAccountCheckToggleListener implements View.OnClickListener {
    public final LoginAccountActivity loginActivity;

    public LoginAccountCheckToggleListener(LoginAccountActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView agreeCheck = loginActivity.binding.agreeCheck;
        agreeCheck.setSelected(!agreeCheck.isSelected());
    }
}
