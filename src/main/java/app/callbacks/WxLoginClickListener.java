package app.callbacks;

import android.view.View;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.LoginWxActivity;

import g.u.c.a.b0.n_2;

/**
 * Sends a user-info auth request, but only once the agreement checkbox on the login screen has
 * been ticked.
 */
public final class WxLoginClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    @Override
    public final void onClick(View view) {
        LoginWxActivity loginWxActivity = this.activity;
        // The selected state of ivAgree is the only record of consent; LoginWxAgreeToggle flips
        // it.
        if (!loginWxActivity.binding.ivAgree.isSelected()) {
            n_2.f0(loginWxActivity, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // Auth request carrying the current time as its state value
        long currentTimeMillis = System.currentTimeMillis();
        g.u.b.a.d.c req = new g.u.b.a.d.c();
        req.c = "snsapi_userinfo";
        req.d = "" + currentTimeMillis;
        ((g.u.b.a.f.b) MyApplication.wxApi).g(req);
    }

    public WxLoginClickListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }
}
