/*
 * Runs a one-tap phone authentication flow through UMVerifyHelper and holds the state that the
 * token callbacks in this package read back. startAuth shows a progress dialog the user cannot
 * dismiss and stores it in LoginDialogHolder, so TokenResultListener can close it later. It then
 * builds an auth page controller for the login type, shows it and asks for a login token with a
 * timeout argument of 5000. The listeners read authHelper and authController from here and report
 * through successAction, fallbackAction or failureAction.
 */
package app.login

import android.app.Activity
import android.app.ProgressDialog
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.dravozo.jiami.MyApplication

class LoginHelper(val activity: Activity) {
    var authHelper: UMVerifyHelper? = null
    var tokenListener: UMTokenResultListener? = null
    var loginType: LoginType? = null
    var authController: AuthController? = null
    var successAction: (() -> Unit)? = null
    @JvmField
    var fallbackAction: ((String) -> Unit)? = null
    @JvmField
    var failureAction: ((String) -> Unit)? = null

    fun startAuth(type: LoginType) {
        val pd = ProgressDialog(activity).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setMessage("正在加载中")
            if (!isShowing) show()
        }
        LoginDialogHolder.dialog = pd
        loginType = type

        // The listener keeps this helper so it can reach the controller and actions assigned
        // below.
        tokenListener = TokenResultListener(this)
        authHelper = UMVerifyHelper.getInstance(activity, tokenListener)
        authController = when (loginType!!) {
            LoginType.QUICK_LOGIN, LoginType.FULL_PORT -> PortraitAuthPage(
                activity,
                authHelper!!
            )

            LoginType.CUSTOM -> CustomAuthController(
                activity,
                authHelper!!
            )

            LoginType.PHONE_AUTH -> PhoneLoginController(
                activity,
                authHelper!!
            )

            else -> null
        }

        // Fetches the helper again with the application context and stores it, then shows the page
        // before the token request.
        UMVerifyHelper.getInstance(MyApplication.getContext(), tokenListener)
            .also { authHelper = it }
            .also { authController?.show() }
            .also { authHelper?.getLoginToken(activity, 5000) }
    }
}
