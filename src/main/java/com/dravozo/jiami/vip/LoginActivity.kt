/*
 * Runs the phone-code and WeChat login screen. onCreate binds the layout and wires each control to
 * a listener object that gets this activity, so those listeners can reach its public state and
 * methods. The agreed flag and non-empty phone and code fields decide how opaque the login button
 * is. countDownTimer drives the send-code label through updateCountdownText. WeChat authorization
 * codes arrive over EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.dravozo.jiami.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import app.login.AgreeToggleListener
import app.login.CodeTextWatcher
import app.login.LoginButtonListener
import app.login.WechatCodeLoginCallback
import app.login.OtherLoginListener
import app.login.PhoneTextWatcher
import app.login.ProtocolListener
import app.login.SendCodeListener
import app.login.WechatLoginListener
import app.mine.action.LoginBackListener
import app.util.helper.AdReportUtils
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.EB_WxLoginCode
import com.dravozo.jiami.databinding.ActivityLoginPhoneBinding
import common.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginPhoneBinding
    val TAG = "LoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdReportUtils.hideSystemBars(this)
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        // agreed is declared false and nothing before this line changes it, so the checkbox starts
        // unselected.
        binding.agreeCheck.isSelected = agreed
        binding.agreeCheck.setOnClickListener(AgreeToggleListener(this))
        binding.sendCode.setOnClickListener(SendCodeListener(this))
        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this))
        binding.verifyValue.addTextChangedListener(CodeTextWatcher(this))
        binding.loginButton.setOnClickListener(LoginButtonListener(this))
        binding.wechatLogin.setOnClickListener(WechatLoginListener(this))
        binding.protocolText.setOnClickListener(ProtocolListener(this))
        binding.otherLogin.setOnClickListener(OtherLoginListener(this))
        binding.backButton.setOnClickListener(LoginBackListener(this))
    }

    /**
     * 是否已勾选同意协议
     */
    var agreed = false

    /**
     * 更新按钮状态
     */
    fun updateLoginButton() {
        // Only alpha is set from this result; the button's enabled state is left as it is, so a
        // dimmed button still passes taps to its listener.
        val buttonEnabled = agreed &&
                binding.phoneValue.text.isNotEmpty() &&
                binding.verifyValue.text.isNotEmpty()

        binding.loginButton.apply {
            if (buttonEnabled){
                alpha = 1f
            }else{
                alpha = 0.53f
            }
        }

    }

    val totalMillis: Long = 60_000L
    val tickMillis: Long = 1_000L

    var countdownSeconds = -1
    /**
     * The timer is built with the activity but only runs once start is called on it. onDestroy
     * cancels it so that ticks stop writing to the binding after the screen goes.
     */
    val countDownTimer = object : CountDownTimer(totalMillis, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the part-second, so 59 999 ms left shows 59 and 999 ms shows
            // 0.
            val secondsRemaining = millisUntilFinished / 1000
            updateCountdownText(secondsRemaining.toInt())
            println("Seconds remaining: $secondsRemaining")

        }

        override fun onFinish() {
            // -1 returns the label to its idle, tappable state.
            updateCountdownText(-1)
            println("Countdown finished!")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdownText(seconds: Int) {
        countdownSeconds = seconds
        val textView = binding.sendCode
        // Any negative value shows the enabled prompt in the accent colour. Zero or more shows the
        // number greyed out and disables the view, so no new code can be asked for mid-countdown.
        when {
            countdownSeconds < 0 -> {
                textView.text = "获取验证码"
                textView.setTextColor(Color.parseColor("#E09D0C"))
                textView.isEnabled = true

            }

            else -> {
                textView.text = "$seconds"
                textView.setTextColor(Color.parseColor("#BEBEBE"))
                textView.isEnabled = false
            }
        }

    }

    /**
     * A user who is still a visitor when this screen closes gets result code 202 for the caller;
     * it is set in finish, as the result goes to the caller there.
     */
    override fun finish() {
        if (MyApplication.getUserInfo().isVisitor) {
            setResult(202)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    companion object{
        /**
         * This is the request code callers pass to startActivityForResult when opening this
         * screen.
         */
        const val REQUEST_CODE = 200
    }

    /**
     * Runs on the main thread for each EB_WxLoginCode posted while registered. The code goes to
     * AppUtils.wxLogin, and WechatCodeLoginCallback gets the outcome along with this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode){
        println("得到微信授权code")
        AppUtils.wxLogin(loginCode.code, WechatCodeLoginCallback(this))
    }
}
