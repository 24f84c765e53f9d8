package app.login

import android.content.Intent
import android.net.Uri
import android.util.Log
import common.util.AppUtils
import app.util.helper.ConfigStore
import com.svkj.lib_dravenex.bean.BuyRequestBean
import com.svkj.lib_dravenex.bean.MemberBean
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.VipPayActivity
import dravenex.core.ApiCallback
import dravenex.core.TrackManager

class VipPayMembersCallback(val activity: VipPayActivity) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        // Replaces the activity's list, then selects the first member with type "5"; if there is
        // none, the order error is shown and no order is made.
        val members = `object` as List<MemberBean>
        activity.memberList.clear()
        activity.memberList.addAll(members)
        activity.selectedMember = activity.memberList.find {
            it.memberType == "5"
        } ?: return onError("创建订单失败！")
        // Alipay is installed when something handles its URL scheme
        if (Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                .resolveActivity(activity.packageManager) != null
        ) {
            // Alipay order (pay type "2") for the selected member, set above.
            // todayPrice is truncated to a whole number, so 1990.0 becomes "1990". vipType is "0"
            // when the config value is non-zero and "1" otherwise.
            val request = BuyRequestBean.Builder()
                .setMemberId("0")
                .setRenewal(false)
                .setMemberDays(activity.selectedMember!!.memberDays.toString())
                .setMemberName(activity.selectedMember!!.memberName)
                .setPayType("2")
                .setPaySource("0")
                .setTodayPrice(activity.selectedMember!!.todayPrice.toLong().toString())
                .setVipType(if (ConfigStore.getAppConfig(activity).value != 0) "0" else "1")
                .setMemberType("5")
                .build()
            TrackManager.InstanceHolder.INSTANCE.getMemberBuyResult(request, VipPayAlipayCallback(activity))
            // The return makes Alipay win whenever both apps are present.
            return
        }
        // Falls back to the WeChat order (pay type "0") when Alipay is missing. The toast only
        // appears when neither path is taken.
        if (MyApplication.wxApi.isWXAppInstalled) {
            val request = BuyRequestBean.Builder()
                .setMemberId("0")
                .setRenewal(false)
                .setMemberDays(activity.selectedMember!!.memberDays.toString())
                .setMemberName(activity.selectedMember!!.memberName)
                .setPayType("0")
                .setPaySource("0")
                .setTodayPrice(activity.selectedMember!!.todayPrice.toLong().toString())
                .setVipType(if (ConfigStore.getAppConfig(activity).value != 0) "0" else "1")
                .setMemberType("5")
                .build()
            TrackManager.InstanceHolder.INSTANCE.getMemberBuyResult(request, VipPayWechatCallback(activity))
        } else {
            AppUtils.showToast(activity, "未安装支付宝")
        }
    }

    override fun onError(errMsg: String?) {
        Log.d("VipPayActivity", "onError:  message:$errMsg")
        AppUtils.showToast(activity, errMsg)
    }
}
