package app.shared.common.vip

import android.view.View
import app.login.VipRenewalAlipayCallback
import app.login.VipRenewalWechatCallback
import app.util.helper.ConfigStore
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.VipRenewalActivity
import com.svkj.lib_dravenex.bean.BuyRequestBean
import common.util.AppUtils
import dravenex.core.ApiCallback
import dravenex.core.TrackManager

/**
 * The renewal page's (animated) pay button: orders the page's plan with Alipay when it is
 * installed, otherwise with WeChat when that is installed, as the quick-pay page does.
 */
class RenewalPayClickListener(val activity: VipRenewalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Alipay is tried first, then WeChat. When neither app is installed, only the Alipay toast
        // is shown and nothing is ordered.
        if (activity.isAlipayInstalled()) {
            order(activity, "2", VipRenewalAlipayCallback(activity))
        } else if (MyApplication.wxApi.isWXAppInstalled) {
            order(activity, "0", VipRenewalWechatCallback(activity))
        } else {
            AppUtils.showToast(activity, "未安装支付宝")
        }
    }

    companion object {
        /**
         * Asks the server for an order of the page's plan (type "5") with the pay type ("2"
         * Alipay, "0" WeChat); the order goes to [callback]. Without a plan nothing is ordered.
         */
        fun order(activity: VipRenewalActivity, payType: String, callback: ApiCallback) {
            val member = activity.member
            if (member == null) {
                AppUtils.showToast(activity, "未知错误，请退出后重试")
                return
            }
            // todayPrice goes through toLong(), so the request carries a whole number with no
            // decimal point.
            val request = BuyRequestBean.Builder()
                .setMemberId("0")
                .setRenewal(false)
                .setMemberDays(member.memberDays.toString())
                .setMemberName(member.memberName)
                .setPayType(payType)
                .setPaySource("0")
                .setTodayPrice(member.todayPrice.toLong().toString())
                .setVipType(if (ConfigStore.getAppConfig(activity).value != 0) "0" else "1")
                .setMemberType("5")
                .build()
            TrackManager.InstanceHolder.INSTANCE.getMemberBuyResult(request, callback)
        }
    }
}
