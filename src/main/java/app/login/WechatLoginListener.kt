package app.login

import android.view.View
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import common.util.AppUtils

/**
 * Sends the WeChat auth request from the phone login screen once the agreement is ticked; the
 * login code comes back to the screen as an EB_WxLoginCode.
 */
class WechatLoginListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.agreed) {
            AppUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat echoes state back with its answer, and this code does not compare it.
        req.state = System.currentTimeMillis().toString()
        // sendReq's boolean result is ignored, so a failed launch shows nothing.
        MyApplication.wxApi.sendReq(req)
    }
}
