/*
 * Receives an Alipay order result for VipPayActivity. A non-null result runs VipPayRunnable with
 * the activity's payHandler on a new thread, while null does nothing. An order error shows a
 * toast.
 */
package app.login

import common.util.AppUtils
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.dravozo.jiami.vip.VipPayActivity
import app.callbacks.VipPayRunnable
import dravenex.core.ApiCallback

class VipPayAlipayCallback(val activity: VipPayActivity) : ApiCallback {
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
