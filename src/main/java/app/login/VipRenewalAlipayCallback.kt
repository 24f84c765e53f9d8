/*
 * Receives an Alipay order result for VipRenewalActivity. A non-null result starts VipPayRunnable
 * with the activity's payHandler on a new thread, and null does nothing. An order error shows a
 * toast.
 */
package app.login

import common.util.AppUtils
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.dravozo.jiami.vip.VipRenewalActivity
import app.callbacks.VipPayRunnable
import dravenex.core.ApiCallback

class VipRenewalAlipayCallback(val activity: VipRenewalActivity) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        `object` as BuyResultBean?
        `object`?.let {
            Thread(VipPayRunnable(activity, activity.payHandler, it)).start()
        }
    }

    override fun onError(errMsg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
