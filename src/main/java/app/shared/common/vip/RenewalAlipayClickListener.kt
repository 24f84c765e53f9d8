package app.shared.common.vip

import android.view.View
import app.login.VipRenewalAlipayCallback
import com.dravozo.jiami.vip.VipRenewalActivity

/**
 * The renewal page's Alipay row (shown only when Alipay is installed): orders the plan with
 * Alipay.
 */
class RenewalAlipayClickListener(val activity: VipRenewalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This orders with Alipay directly, without the installed check that the pay button makes.
        RenewalPayClickListener.order(activity, "2", VipRenewalAlipayCallback(activity))
    }
}
