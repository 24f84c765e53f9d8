/*
 * Runs the VIP renewal screen and handles what happens after a payment. onCreate builds the UI,
 * hides the Alipay option when nothing can handle it, and requests the member list. A payment
 * result arrives either as a Handler message (payHandler) or as an EB_PayResult posted on
 * EventBus, and both follow the same path. On success, a visitor account goes through LoginHelper
 * first, while any other account goes straight to fetchUserInfo. Every exit goes through exitPage,
 * so guide mode always ends in MainActivity and normal mode always returns result 201.
 */
package com.dravozo.jiami.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import api.ListCallback
import net.ResultListener
import app.util.helper.AdReportUtils
import app.util.helper.ConfigStore
import app.shared.common.vip.RenewalPayClickListener
import app.shared.common.vip.RenewalAlipayClickListener
import app.shared.common.vip.RenewalAgreementClickListener
import app.shared.common.vip.RenewalBackClickListener
import app.login.LoginHelper
import app.shared.common.vip.RenewalLoginResultCallback
import app.login.LoginType
import app.shared.common.vip.RenewalSkipClickListener
import app.login.UserInfoCallback
import app.login.VipRenewalMembersCallback
import dravenex.core.TrackManager
import common.util.AppUtils
import com.svkj.lib_dravenex.bean.MemberBean
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.EB_PayResult
import com.dravozo.jiami.bean.PayResult
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.databinding.ActivityRenewalBinding
import com.dravozo.jiami.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipRenewalActivity : AppCompatActivity() {

    lateinit var binding: ActivityRenewalBinding


    /**
     * Resolves a VIEW intent for the alipays scheme against the package manager. A null component
     * means no installed app handles that scheme, so onCreate hides the Alipay rows.
     */
    fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent("android.intent.action.VIEW", uri)
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }


    /**
     * Read once from the launching intent in onCreate. It decides whether exitPage opens
     * MainActivity or only returns a result to the caller.
     */
    private var isGuide = false
    val memberList = ArrayList<MemberBean>()
    private var displayMode = 0
    var member: MemberBean? = null

    /**
     * Only messages with what == 1 are handled, and their obj must be the result map. Any other
     * what value is ignored silently.
     */
    @SuppressLint("HandlerLeak")
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // This is an unchecked cast, so a message whose obj is not a Map fails here
                    // with ClassCastException.
                    val resultMap = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultMap)
                    val resultStatus: String = payResult.resultStatus
                    // Only a resultStatus of exactly "9000" counts as success. Any other value,
                    // including a missing one, shows the failure toast and leaves through
                    // exitPage.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppUtils.showToast(this@VipRenewalActivity, "支付成功！")
                        // A visitor account is sent through full-port auth first. On success it
                        // fetches user info. On failure or fallback it refreshes user info and
                        // then opens LoginActivity through loginLauncher.
                        if (MyApplication.getUserInfo().isVisitor) {
                            LoginHelper(this@VipRenewalActivity).apply {
                                successAction = ::fetchUserInfo
                                failureAction = {
                                    Log.d("VipLogin", ": loginFailedCallback ")
                                    refreshUserInfo()
                                    val intent = Intent(
                                        this@VipRenewalActivity,
                                        LoginActivity::class.java
                                    )
                                    loginLauncher.launch(intent)
                                }
                                fallbackAction = {
                                    Log.d("VipLogin", ": loginFailedCallback ")
                                    refreshUserInfo()
                                    val intent = Intent(
                                        this@VipRenewalActivity,
                                        LoginActivity::class.java
                                    )
                                    loginLauncher.launch(intent)
                                }
                            }
                                .startAuth(LoginType.FULL_PORT)
                        } else fetchUserInfo()
                    } else {
                        AppUtils.showToast(this@VipRenewalActivity, "支付失败")
                        exitPage()
                    }
                }

                else -> {}
            }
        }
    }


    fun refreshUserInfo() {
        AppUtils.fetchUserInfo(UserInfoCallback())
    }

    /**
     * Both outcomes set result 201 and exit, so the page closes even when the fetch fails. Only
     * the success path stores the new UserInfo in MyApplication.
     */
    fun fetchUserInfo() {
        AppUtils.fetchUserInfo(object : ResultListener {
            override fun onSuccess(o: Any) {
                MyApplication.saveUserInfo(o as UserInfo)
                setResult(201)
                exitPage()
            }

            override fun onError(code: String?, message: String?, data: String?) {
                setResult(201)
                exitPage()
            }
        })

    }


    /**
     * This is registered in a field initializer so that registration happens before the activity
     * is started, which registerForActivityResult requires.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), RenewalLoginResultCallback(this)
    )


    /**
     * In guide mode it starts MainActivity and sets no result. Otherwise it returns 201 to the
     * caller.
     */
    fun exitPage() {
        if (isGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    /**
     * Only result codes 200 and 202 close the page. Any other code leaves the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "VipRenewalActivity",
            "onActivityResult: $requestCode == $resultCode "
        )
        if (resultCode == 200 || resultCode == 202) {
            exitPage()
        }
    }


    /**
     * Sends back presses through exitPage, so guide mode still lands in MainActivity.
     */
    override fun onBackPressed() {
        exitPage()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdReportUtils.hideSystemBars(this)
        binding = ActivityRenewalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, which keeps onEventMainThread deliveries
        // limited to this activity's lifetime.
        EventBus.getDefault().register(this)
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // Places the back button below the status bar. For example, a 10dp value of 30px plus a
        // 72px status bar gives a 102px top margin.
        layoutParams.topMargin =
            AppUtils.dp2px(MyApplication.getContext(), 10f) + AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()

        isGuide = intent.getBooleanExtra("isGuide", false)


        if (!isAlipayInstalled()) {
            binding.tvAlipayTip.visibility = View.GONE
            binding.layoutAlipay.visibility = View.GONE
        }


        // The member list is loaded asynchronously, and its response is handled by
        // VipRenewalMembersCallback, which holds this activity.
        TrackManager.InstanceHolder.INSTANCE.getMemberList(
            ListCallback(
                VipRenewalMembersCallback(
                    this
                )
            )
        )


        binding.tvSkip.setOnClickListener(RenewalSkipClickListener)
        binding.ivBack.setOnClickListener(RenewalBackClickListener(this))
        binding.tvGuide.setOnClickListener(RenewalAgreementClickListener(this))
        binding.layoutAlipay.setOnClickListener(RenewalAlipayClickListener(this))

        val animation =
            AnimationUtils.loadAnimation(this, R.anim.alpha_scale_rotate)
        binding.btnPay.startAnimation(animation)

        binding.btnPay.setOnClickListener(RenewalPayClickListener(this))


        // The skip button shows only when the config value is exactly 1. Every other value hides
        // it.
        displayMode = ConfigStore.getAppConfig(this).value
        if (displayMode == 1) {

            binding.tvSkip.visibility = View.VISIBLE
        } else {

            binding.tvSkip.visibility = View.GONE
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This runs on the main thread and repeats the payHandler flow for EventBus results, where
     * success is code 0 rather than status "9000".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("VipPay", "onEventMainThread: ${payResult.code}")
        if (payResult.code == 0) {
            AppUtils.showToast(this, "支付成功！")
            if (MyApplication.getUserInfo().isVisitor) {
                LoginHelper(this).apply {
                    successAction = {
                        fetchUserInfo()
                    }
                    failureAction = {
                        Log.d("VipLogin", ": loginFailedCallback ")
                        refreshUserInfo()
                        val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                        loginLauncher.launch(intent)
                    }
                    fallbackAction = {
                        Log.d("VipLogin", ": loginCancelCallback ")
                        refreshUserInfo()
                        val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                        loginLauncher.launch(intent)
                    }
                }.startAuth(LoginType.FULL_PORT)
            } else fetchUserInfo()

        } else {
            AppUtils.showToast(this, "支付失败")
            exitPage()
        }
    }
}
