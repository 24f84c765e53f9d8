package app.login

import common.util.AppUtils
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.vip.VipPayActivity
import dravenex.core.ApiCallback

class VipPayWechatCallback(val activity: VipPayActivity) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        // A null order result is ignored silently.
        `object` as BuyResultBean?
        `object`?.apply {
            // The request fields are copied one-to-one from the order result and then sent through
            // the shared wxApi.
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
