/*
 * Reports the result of a verification-code send to LoginActivity with a short toast. On failure
 * it also cancels the countdown timer, resets the countdown text with -1 and logs the error code,
 * message and data.
 */
package app.login

import android.util.Log
import android.widget.Toast
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.LoginActivity
import net.ResultListener

class SendCodeCallback(val activity: LoginActivity) : ResultListener {
    override fun onSuccess(`object`: Any?) {
        Toast.makeText(MyApplication.getContext(), "成功$", Toast.LENGTH_SHORT).show()
    }

    override fun onError(errCode: String?, errMsg: String?, errData: String?) {
        Toast.makeText(MyApplication.getContext(), "失败", Toast.LENGTH_SHORT).show()
        activity.countDownTimer.cancel()
        activity.updateCountdownText(-1)
        Log.d(
            activity.TAG,
            "onError: $errCode = $errMsg = $errData"
        )
    }
}
