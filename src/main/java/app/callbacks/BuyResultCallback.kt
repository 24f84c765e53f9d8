/*
 * Turns a created-order response into a payment request. For payType 0 it copies the bean's signed
 * fields into a WeChat PayReq and sends it through the app's wxApi. For payType 1 it runs
 * VipPayRunnable, and any other value does nothing. A null response is dropped silently, and a
 * failure only shows a toast on the VIP activity.
 */
package app.callbacks

import com.svkj.lib_dravenex.bean.BuyResultBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.ui.VipActivity
import common.util.AppUtils
import dravenex.core.ApiCallback

/**
 * 创建订单结果回调，0 为微信支付，1 为另一种支付方式
 */
class BuyResultCallback(private val payType: Int, private val activity: VipActivity): ApiCallback {

    override fun onSuccess(response: Any?) {
        val buyResultBean = response as BuyResultBean?
        if (buyResultBean == null) {
            return
        }
        if (payType == 0) {
            val wxPay = PayReq()
            wxPay.appId = buyResultBean.appId
            wxPay.partnerId = buyResultBean.partnerId
            wxPay.prepayId = buyResultBean.prepayId
            wxPay.nonceStr = buyResultBean.nonceStr
            wxPay.timeStamp = buyResultBean.timestamp
            wxPay.packageValue = buyResultBean.packageStr
            wxPay.sign = buyResultBean.sign
            wxPay.extData = "app data"
            MyApplication.wxApi.sendReq(wxPay)
        } else if (payType == 1) {
            val runnable = VipPayRunnable(activity, buyResultBean)
            // The runnable runs on a fresh thread rather than inside this callback.
            Thread(runnable).start()
        }
    }

    override fun onError(message: String) {
        AppUtils.showToast(activity, "创建订单失败！")
    }

}
