package app.login

import android.view.View
import com.dravozo.jiami.vip.LoginActivity
import common.util.AppUtils

/**
 * Asks the server to send a login code to the phone number and starts the 60 s countdown;
 * [SendCodeCallback] resets the countdown when sending fails.
 */
class SendCodeListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = activity.binding.phoneValue.text.toString()
        // Only emptiness is checked, so a non-empty number is sent as typed, without trimming or
        // format checks.
        if (phone.isEmpty()) {
            AppUtils.showToast(activity, "请输入手机号")
            return
        }
        activity.countDownTimer.start()
        AppUtils.sendLoginCode(phone, SendCodeCallback(activity))
    }
}
