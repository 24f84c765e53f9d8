package app.login

import android.view.View
import com.dravozo.jiami.vip.LoginActivity
import common.util.AppUtils

/**
 * Logs in with the phone number and login code once the agreement is ticked and both are filled
 * in; [PhoneLoginCallback] goes on from the server's answer.
 */
class LoginButtonListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The agreement is checked first, so its toast wins over the empty-field toast.
        if (!activity.agreed) {
            AppUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》")
            return
        }
        val phone = activity.binding.phoneValue.text.toString()
        val code = activity.binding.verifyValue.text.toString()
        // There is no format check: any non-empty phone and code are sent as typed, untrimmed.
        if (phone.isEmpty() || code.isEmpty()) {
            AppUtils.showToast(activity, "请输入手机号和验证码")
            return
        }
        AppUtils.phoneLogin(phone, code, PhoneLoginCallback(activity))
    }
}
