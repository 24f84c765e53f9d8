/*
 * Handles a WeChat code login: success shows a toast and fetches the profile for
 * LoginUserInfoCallback, while an error shows errMsg as a toast.
 */
package app.login

import common.util.AppUtils
import com.dravozo.jiami.vip.LoginActivity
import net.ResultListener

class WechatCodeLoginCallback(val activity: LoginActivity) : ResultListener {
    override fun onSuccess(`object`: Any) {
        AppUtils.showToast(activity, "登录成功！")
        AppUtils.fetchUserInfo(LoginUserInfoCallback(activity))
    }

    override fun onError(errCode: String, errMsg: String, errData: String?) {
        AppUtils.showToast(activity, errMsg)
    }
}
