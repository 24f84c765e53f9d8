package app.shared.common.vip

import android.view.View
import com.dravozo.jiami.vip.VipRenewalActivity

/**
 * The renewal page's skip button (shown when the config value is 1): leaves the page without
 * paying. Shared by all pages, so the page is the one the tapped view belongs to.
 */
object RenewalSkipClickListener : View.OnClickListener {
    /**
     * The view must be inflated with a VipRenewalActivity as its context; otherwise this cast
     * throws a ClassCastException.
     */
    override fun onClick(v: View) {
        (v.context as VipRenewalActivity).exitPage()
    }
}
