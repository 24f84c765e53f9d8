/*
 * Handles the server reply to a login made with the verifier token. Success fetches the profile
 * for TokenLoginUserInfoCallback; failure closes the auth page, releases the controller and passes
 * errMsg, or "" when null, to failureAction.
 */
package app.login

import android.util.Log
import common.util.AppUtils
import net.ResultListener

class TokenLoginCallback(val helper: LoginHelper) : ResultListener {
    override fun onSuccess(`object`: Any?) {
        Log.d("LoginHelper", "onSuccess: 获取登录信息成功")
        AppUtils.fetchUserInfo(TokenLoginUserInfoCallback(helper))
    }

    override fun onError(errCode: String?, errMsg: String?, errData: String?) {
        Log.d("LoginHelper", "onSuccess: 获取登录信息失败：$errMsg")
        helper.authHelper?.quitLoginPage()
        helper.authController?.release()
        helper.failureAction?.invoke(errMsg ?: "")
    }
}
