/*
 * Inverts the selected state of LoginActivity's agreement checkbox on each click.
 * LoginWechatListener checks that state before it sends a WeChat authorization request.
 */
package app.mine.action;

import android.view.View;
import android.widget.ImageView;

import com.dravozo.jiami.ui.mine.LoginActivity;

public final class LoginCheckToggleListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginCheckToggleListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView agreeCheck = loginActivity.binding.agreeCheck;
        agreeCheck.setSelected(!agreeCheck.isSelected());
    }
}
