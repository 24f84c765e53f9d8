/*
 * Handles the end of a VIP purchase. onCreate reads whether the screen was opened in guide mode
 * and asks TrackManager for member plans through a callback that gets this activity. Payment
 * results come two ways: as a Message to payHandler and as an EB_PayResult over EventBus. Both
 * take the same path. On success, a visitor goes through LoginHelper first and other users have
 * their info refreshed. On failure or back press, finishWithResult either opens MainActivity in
 * guide mode or returns RESULT_CODE.
 */
package com.dravozo.jiami.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginHelper
import app.login.LoginType
import app.login.UserInfoCallback
import app.login.VipPayUserInfoCallback
import app.login.VipPayMembersCallback
import com.svkj.lib_dravenex.bean.MemberBean
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.EB_PayResult
import com.dravozo.jiami.bean.PayResult
import com.dravozo.jiami.ui.MainActivity
import common.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dravenex.core.TrackManager

class VipPayActivity : AppCompatActivity() {
    var isGuide = false
    var selectedMember: MemberBean? = null
    val memberList: MutableList<MemberBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing extra means false. isGuide later decides whether leaving goes on to
        // MainActivity or back to the caller.
        isGuide = intent.getBooleanExtra("isGuide", false)
        TrackManager.InstanceHolder.INSTANCE.getMemberList(VipPayMembersCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    @SuppressLint("HandlerLeak")
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult: PayResult = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    // Only "9000" counts as success; any other status, including null, takes the
                    // failure branch.
                    val resultStatus: String = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppUtils.showToast(this@VipPayActivity, "支付成功！")
                        // A visitor who has just paid goes through LoginHelper's FULL_PORT auth.
                        // Success refreshes user info via VipPayUserInfoCallback. Failure and
                        // fallback both refresh with a plain UserInfoCallback and then open
                        // LoginActivity for a result.
                        if (MyApplication.getUserInfo().isVisitor) {
                            LoginHelper(this@VipPayActivity).apply {
                                this.successAction = {
                                    fetchUserInfo(this@VipPayActivity)
                                }
                                this.failureAction = {
                                    refreshUserInfo(this@VipPayActivity)
                                    startActivityForResult(
                                        Intent(
                                            this@VipPayActivity,
                                            LoginActivity::class.java
                                        ), LoginActivity.REQUEST_CODE
                                    )

                                }
                                this.fallbackAction = {
                                    refreshUserInfo(this@VipPayActivity)
                                    startActivityForResult(
                                        Intent(
                                            this@VipPayActivity,
                                            LoginActivity::class.java
                                        ), LoginActivity.REQUEST_CODE
                                    )
                                }
                            }.startAuth(LoginType.FULL_PORT)
                        } else {
                            fetchUserInfo(this@VipPayActivity)
                        }
                    } else {
                        AppUtils.showToast(this@VipPayActivity, "支付失败")
                        // A failed payment leaves through the same exit as a back press.
                        finishWithResult()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned to the caller when leaving outside guide mode.
         */
        const val RESULT_CODE = 201
        /**
         * Refreshes user info; VipPayUserInfoCallback handles what happens next.
         */
        private fun fetchUserInfo(activity: VipPayActivity) {
            AppUtils.fetchUserInfo(VipPayUserInfoCallback(activity))
        }

        /**
         * The result goes to a UserInfoCallback that does not get the activity, so this path only
         * refreshes data; the login screen opened next handles what follows.
         */
        private fun refreshUserInfo(activity: VipPayActivity) {
            AppUtils.fetchUserInfo(UserInfoCallback())
        }
    }

    fun finishWithResult() {
        // In guide mode MainActivity starts and this screen finishes with no result set. Otherwise
        // the caller gets 201.
        if (isGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(RESULT_CODE)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "VipPayActivity",
            "onActivityResult: $requestCode == $resultCode "
        )
        // finishWithResult runs only when resultCode equals 200; any other code leaves this screen
        // open.
        if (resultCode == LoginActivity.REQUEST_CODE) {
            finishWithResult()
        }
    }

    override fun onBackPressed() {
        // super is never called, so back always leaves through finishWithResult and keeps the
        // guide-mode choice.
        finishWithResult()
    }


    /**
     * Delivered on the main thread for each EB_PayResult posted between register in onCreate and
     * unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        payResult.let {
            Log.d("qwx", "onEventMainThread: " + it.code)
            // Code 0 means success and repeats payHandler's visitor and non-visitor handling. Any
            // other code shows the failure toast and leaves through finishWithResult.
            if (it.code == 0) {
                AppUtils.showToast(
                    this@VipPayActivity,
                    "支付成功！"
                )
                if (MyApplication.getUserInfo().isVisitor) {
                    val loginHelper = LoginHelper(this)
                    loginHelper.successAction = {
                        fetchUserInfo(this)
                    }
                    loginHelper.failureAction = {
                        refreshUserInfo(this)
                        startActivityForResult(
                            Intent(
                                this,
                                LoginActivity::class.java
                            ), LoginActivity.REQUEST_CODE
                        )

                    }
                    loginHelper.fallbackAction = {
                        refreshUserInfo(this)
                        startActivityForResult(
                            Intent(
                                this,
                                LoginActivity::class.java
                            ), LoginActivity.REQUEST_CODE
                        )
                    }
                    loginHelper.startAuth(LoginType.FULL_PORT)

                } else {
                    AppUtils.fetchUserInfo(VipPayUserInfoCallback(this))
                }
            } else {
                AppUtils.showToast(
                    this@VipPayActivity,
                    "支付失败"
                )

                finishWithResult()
            }
        }
    }
}
