/*
 * Sends a WeChat auth request with the snsapi_userinfo scope through the app's shared wxApi. It
 * only does so after the agreement image toggled by LoginWxAgreeToggle is selected; otherwise it
 * shows a reminder toast and returns without sending.
 */
package app.callbacks;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import common.util.AppUtils;

import android.view.View;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.LoginWxActivity;


public final class WxLoginClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    @Override
    public final void onClick(View view) {
        if (!activity.binding.ivAgree.isSelected()) {
            AppUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // Auth request carrying the current time as its state value
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "" + System.currentTimeMillis();
        MyApplication.wxApi.sendReq(req);
    }

    public WxLoginClickListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }
}
