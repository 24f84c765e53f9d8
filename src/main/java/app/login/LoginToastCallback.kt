package app.login

import common.util.AppUtils
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.LoginActivity
import net.ResultListener

/**
 * Same flow as LoginMessageCallback, but it tolerates null arguments; a null errMsg is shown as
 * the text "null".
 */
class LoginToastCallback(val activity: LoginActivity) : ResultListener {
    override fun onSuccess(`object`: Any?) {
        AppUtils.showToast(activity, "登录成功！")
        MyApplication.getInstance()
        // Fetches the user profile next; LoginCallback handles that result.
        AppUtils.fetchUserInfo(LoginCallback(activity))
    }

    override fun onError(errCode: String?, errMsg: String?, errData: String?) {
        AppUtils.showToast(activity, "$errMsg")
    }
}
