package app.login

import common.util.AppUtils
import com.dravozo.jiami.vip.LoginActivity
import net.ResultListener

/**
 * Same flow as WechatCodeLoginCallback, but it tolerates null arguments; a null errMsg is shown as
 * the text "null".
 */
class PhoneLoginCallback(val activity: LoginActivity) : ResultListener {
    override fun onSuccess(`object`: Any?) {
        // The toast comes before the profile fetch, so the user sees success even if the fetch
        // then fails.
        AppUtils.showToast(activity, "登录成功！")
        // Fetches the user profile next; LoginUserInfoCallback handles that result.
        AppUtils.fetchUserInfo(LoginUserInfoCallback(activity))
    }

    override fun onError(errCode: String?, errMsg: String?, errData: String?) {
        AppUtils.showToast(activity, "$errMsg")
    }
}
