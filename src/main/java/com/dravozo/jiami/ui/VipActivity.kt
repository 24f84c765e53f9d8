/*
 * Runs the membership purchase screen. initView reads the app config to decide whether toggleView
 * is shown and registers for EventBus. It requests the member list into a horizontal package
 * adapter, wires the pay-type observer and click handlers, and builds the clickable agreement text
 * and a grid of eight benefits. The companion pay method checks login, pay type and the selected
 * package, then sends a BuyRequestBean whose result goes to BuyResultCallback. A payment outcome
 * arrives either as an EB_PayResult event or as message 1 on payHandler. On success both paths
 * post EB_UpdateUserInfo, show a toast and refetch user info. Leaving the screen goes through
 * exitWithPasswordCheck.
 */
package com.dravozo.jiami.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.svkj.basemvvm.base.MvvmActivity
import com.svkj.lib_dravenex.bean.BuyRequestBean
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.VipBottomAdapter
import com.dravozo.jiami.adapter.VipPackageAdapter
import com.dravozo.jiami.bean.EB_PayResult
import com.dravozo.jiami.bean.EB_UpdateUserInfo
import com.dravozo.jiami.bean.PayResult
import com.dravozo.jiami.bean.VipBean
import com.dravozo.jiami.databinding.ActivityVip1Binding

import dravenex.core.TrackManager

import common.util.AppUtils

import api.ListCallback

import app.callbacks.BuyResultCallback
import app.callbacks.ToggleSelectedClickListener
import app.callbacks.VipCloseClick
import app.callbacks.VipMemberListCallback
import app.callbacks.VipPayClick
import app.callbacks.VipAlipayPayTypeClick
import app.callbacks.VipWechatPayTypeClick
import app.callbacks.VipPayTypeObserver
import app.callbacks.VipToastRunnable
import app.callbacks.VipUserInfoCallback

import app.util.helper.ConfigStore

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : MvvmActivity<ActivityVip1Binding, VipViewModel>() {
    /**
     * The config value read in initView; 1 shows toggleView. pay reads the same config again
     * rather than using this field.
     */
    var vipState: Int = 0
    /**
     * Taken from the "isGuide" extra; decides where exitWithPasswordCheck goes.
     */
    var isGuide: Boolean = false
    /**
     * Created once in initView. Until it exists, pay shows an error toast and does nothing.
     */
    var packageAdapter: VipPackageAdapter? = null
    /**
     * Cleared before it is filled, so a second initView does not duplicate the eight entries.
     */
    val benefitList = ArrayList<VipBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_1
    }

    override fun getBindingVariable(): Int {
        return BR.vipViewModel
    }

    override fun useLightStatusBar(): Boolean {
        return false
    }

    override fun initListener() {

    }

    override fun initView() {
        vipState = ConfigStore.getAppConfig(this).getValue()
        if (vipState == 1) {
            binding.toggleView.setVisibility(View.VISIBLE)
        } else {
            binding.toggleView.setVisibility(View.GONE)
        }

        EventBus.getDefault().register(this)
        isGuide = intent.getBooleanExtra("isGuide", false)

        (binding.actionView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()
        //构造适配器
        if (packageAdapter == null) {
            packageAdapter = VipPackageAdapter(context)
        }
        //请求会员列表
        TrackManager.InstanceHolder.INSTANCE.getMemberList(ListCallback(VipMemberListCallback(this)))
        //设置列表
        binding.packageRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.packageRecycler.adapter = packageAdapter
        viewModel.payType.observe(this, VipPayTypeObserver(this))
        binding.payButton
            .startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_buy_vip))

        // Every toggleView shares one listener instance, not one per activity.
        binding.toggleView.setOnClickListener(ToggleSelectedClickListener.INSTANCE);
        binding.payTypeZero.setOnClickListener(VipWechatPayTypeClick(this))
        binding.payTypeOne.setOnClickListener(VipAlipayPayTypeClick(this))
        binding.actionView.setOnClickListener(VipCloseClick(this))
        binding.payButton.setOnClickListener(VipPayClick(this))

        if (intent.getBooleanExtra("fromStraightRule", false)) {
            // With the "fromStraightRule" extra, the toast runnable is posted on the root view's
            // queue and runs on the main thread after one second.
            binding.root.postDelayed(VipToastRunnable(this), 1000L)
        }

        //设置协议
        val spannableString =
            SpannableStringBuilder("开通会员代表接受《会员服务协议》")
        // The text is 16 characters: eight before the bracketed title and eight for the title with
        // its brackets. The range from 8 to 16 therefore makes the whole bracketed title
        // clickable.
        spannableString.setSpan(AgreementSpan(this), 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = ContextCompat.getColor(
            context,
            2131034522
        )
        binding.agreementText.text = spannableString

        //设置底端布局
        benefitList.clear()
        benefitList.add(VipBean(2131165749, "图片无限导入"))
        benefitList.add(VipBean(2131165750, "纯净无广告"))
        benefitList.add(VipBean(2131165751, "视频无限导入"))
        benefitList.add(VipBean(2131165752, "资源无限导出"))
        benefitList.add(VipBean(2131165753, "宅男必备神器"))
        benefitList.add(VipBean(2131165754, "加密视图观看"))
        benefitList.add(VipBean(2131165755, "所有功能畅享"))
        benefitList.add(VipBean(2131165756, "皇冠头像标识"))
        binding.benefitRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.benefitRecycler.adapter = VipBottomAdapter(context, benefitList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 is handled, whatever the request code. A VIP user gets a toast and
        // leaves; anyone else is sent through pay again.
        if (resultCode == 200) {
            if (MyApplication.getUserInfo().isVip == true) {
                AppUtils.showToast(context, "您已是尊贵的Vip用户")
                exitWithPasswordCheck()
            } else {
                pay(this, null, null, 3)
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through the same exit, so in guide mode pressing back also opens the next
        // screen and sets result 201.
        exitWithPasswordCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("dev", "onEventMainThread: " + payResult.code)
        // Code 0 is treated as success; any other code shows the failure toast.
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            AppUtils.showToast(this, "支付成功！")
            AppUtils.fetchUserInfo(VipUserInfoCallback(this))
        } else {
            AppUtils.showToast(this, "支付失败")
        }
    }

    override fun createViewModel(): VipViewModel {
        return provideViewModel(VipViewModel::class.java)
    }

    @SuppressLint("HandlerLeak")
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // 返回结果，判断支付结果
                    val resultStatus: String = payResult.getResultStatus()
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) { //支付成功
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        AppUtils.showToast(this@VipActivity, "支付成功！")
                        AppUtils.fetchUserInfo(VipUserInfoCallback(this@VipActivity))
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        AppUtils.showToast(this@VipActivity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * In guide mode the screen moves on and finishes: to the password check with type 1 when a
     * password is set, otherwise to MainActivity, and returns result 201.
     */
    fun exitWithPasswordCheck() {
        if (isGuide) { //使用场景为向导时
            // A non-empty secret password leads to PsdCheckActivity with type 1; an empty one
            // leads to MainActivity.
            if (ConfigStore.getSecretPassword(this).length > 0) { //设置了密码
                val intent = Intent(this, PsdCheckActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            setResult(201)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Opens WebViewActivity with 3 when tapped, and draws the link in a gold color with no
     * underline.
     */
    class AgreementSpan(val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.start(context, 3)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#DFB41F")
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * 购买所选会员套餐
         */
        fun pay(activity: VipActivity, type_1: Int?, type_2: Int?, status: Int) {
            // Checks run in this order: the adapter exists, the user is not a visitor, a pay type
            // is set, and the selected position is 0, 1 or 2. A visitor is sent to LoginWxActivity
            // for a result with request code 100.
            if (activity.packageAdapter == null) {
                Toast.makeText(activity.context, "未知错误，请退出后重试", Toast.LENGTH_SHORT).show()
                return
            } else if (MyApplication.getUserInfo().isVisitor) {  //未登录
                AppUtils.showToast(activity, "你还暂未登录")
                activity.startActivityForResult(
                    Intent(activity, LoginWxActivity::class.java),
                    100
                )
            } else { //登录
                val payType = activity.viewModel.payType.value
                if (payType != null) {
                    val selectedPosition = activity.packageAdapter?.selectedPosition
                    // A null selection or a position above 2 ends the call silently.
                    if (selectedPosition == 0 || selectedPosition == 1 || selectedPosition == 2) {
                        val selectedMember =
                            activity.packageAdapter!!.selectedMember!!
                        val price: Long = selectedMember.todayPrice.toLong()
                        TrackManager.InstanceHolder.INSTANCE.getMemberBuyResult(
                            BuyRequestBean.Builder()
                                .setAppPayId("0")
                                .setMemberDays(selectedMember.memberDays.toString())
                                .setMemberName(selectedMember.memberName)
                                .setPayType(payType.toString())
                                .setSignMemStatus("1")
                                .setTodayPrice(price.toString())
                                .setUserValue(if (1 != ConfigStore.getAppConfig(activity).getValue()) "1" else "0")
                                .setMemberType(selectedMember.memberType)
                                .build(),
                            BuyResultCallback(payType, activity)
                        )
                    }
                }
            }
        }
    }
}
