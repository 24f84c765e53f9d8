/*
 * Receives UMVerify token results for a LoginHelper and routes them. Each callback first dismisses
 * the progress dialog held in LoginDialogHolder. A success code of 600000 passes the token to
 * TokenLoginTask on the UI thread and releases the controller, while 600001 is only logged. On
 * failure the auth page is closed, and code 700000 goes to fallbackAction; other codes, or a
 * message that fails to parse, go to failureAction.
 */
package app.login

import android.util.Log
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

class TokenResultListener(val helper: LoginHelper) : UMTokenResultListener {
    override fun onTokenSuccess(msg: String) {
        LoginDialogHolder.dialog?.dismiss()
        try {
            val tokenRet = UMTokenRet.fromJson(msg)
            if ("600001" == tokenRet.code) {
                Log.i("TAG", "唤起授权页成功：$msg")
            }
            if ("600000" == tokenRet.code) {
                Log.i("TAG", "获取token成功：$msg")
                helper.activity.runOnUiThread(TokenLoginTask(tokenRet.token, helper))
                helper.authController?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            helper.authHelper?.quitLoginPage()
            helper.authController?.release()
            helper.failureAction?.invoke(msg)
        }
    }

    override fun onTokenFailed(msg: String) {
        Log.e("LoginHelper", "获取token失败：$msg")
        LoginDialogHolder.dialog?.dismiss()
        helper.authHelper?.quitLoginPage()
        try {
            val tokenRet = UMTokenRet.fromJson(msg)
            if ("700000" == tokenRet.code) {
                helper.fallbackAction?.invoke(msg)
            } else {
                helper.failureAction?.invoke(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            helper.failureAction?.invoke(msg)
        }
        // Release runs after whichever action was chosen, including the parse-error path.
        helper.authController?.release()
    }
}
