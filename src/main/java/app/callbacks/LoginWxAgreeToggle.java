/*
 * Flips the selected state of the agreement image on the WeChat login screen. WxLoginClickListener
 * checks this state before it sends the auth request.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.dravozo.jiami.ui.LoginWxActivity;

public final class LoginWxAgreeToggle implements View.OnClickListener {
    public final LoginWxActivity activity;

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.activity.binding.ivAgree;
        imageView.setSelected(!imageView.isSelected());
    }

    public LoginWxAgreeToggle(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }
}
