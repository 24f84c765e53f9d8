/*
 * Sends a WeChat authorization request from LoginActivity once the agreement checkbox toggled by
 * LoginCheckToggleListener is selected; if it is not, only a toast is shown. The request asks for
 * the snsapi_userinfo scope and carries the current time as its state string, so 1234 ms becomes
 * "1234".
 */
package app.mine.action;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import common.util.AppUtils;

import android.view.View;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.mine.LoginActivity;


public final class LoginWechatListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginWechatListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!loginActivity.binding.agreeCheck.isSelected()) {
            AppUtils.showToast(loginActivity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            // WeChat auth request with the current time as state
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(currentTimeMillis);
            // sendReq does not deliver the user's answer; that reaches the app through the WeChat
            // SDK's response callback.
            MyApplication.wxApi.sendReq(req);
        }
    }
}
