/*
 * Finishes a token login once the profile arrives: success saves the UserInfo, sets result 200,
 * runs successAction and then closes the auth page. An error closes the page, releases the
 * controller and reports errMsg.
 */
package app.login

import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import net.ResultListener

class TokenLoginUserInfoCallback(val helper: LoginHelper) : ResultListener {
    override fun onSuccess(`object`: Any) {
        MyApplication.saveUserInfo(`object` as UserInfo)
        helper.activity.setResult(200)
        helper.successAction?.invoke()
        helper.authHelper?.quitLoginPage()
    }

    override fun onError(errCode: String, errMsg: String, errData: String?) {
        helper.authHelper?.quitLoginPage()
        helper.authController?.release()
        helper.failureAction?.invoke(errMsg)
    }
}
