package app.login

import common.util.AppUtils
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.VipRenewalActivity
import dravenex.core.ApiCallback

class VipRenewalWechatCallback(val activity: VipRenewalActivity) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        // A null result skips payment without any feedback.
        `object` as BuyResultBean?
        `object`?.apply {
            // The fields mirror the order result, matching the VipPay version.
            val request = g.u.b.a.e.b().apply {
                c = appId
                d = partnerId
                e = prepayId
                f = nonceStr
                g = timestamp
                h = packageStr
                i = sign
                j = "app data"
            }
            (MyApplication.wxApi as g.u.b.a.f.b).g(request)
        }
    }

    override fun onError(errMsg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
