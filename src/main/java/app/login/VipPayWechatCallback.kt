/*
 * Turns a WeChat order result into a PayReq for VipPayActivity and sends it through the shared
 * WeChat API. A null result sends nothing, and an order error shows a toast.
 */
package app.login

import common.util.AppUtils
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.dravozo.jiami.MyApplication
import com.tencent.mm.opensdk.modelpay.PayReq
import com.dravozo.jiami.vip.VipPayActivity
import dravenex.core.ApiCallback

class VipPayWechatCallback(val activity: VipPayActivity) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        `object` as BuyResultBean?
        `object`?.let {
            // Every field except extData is copied unchanged from the BuyResultBean; extData is a
            // fixed string.
            val request = PayReq().apply {
                appId = it.appId
                partnerId = it.partnerId
                prepayId = it.prepayId
                nonceStr = it.nonceStr
                timeStamp = it.timestamp
                packageValue = it.packageStr
                sign = it.sign
                extData = "app data"
            }
            MyApplication.wxApi.sendReq(request)
        }
    }

    override fun onError(errMsg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
