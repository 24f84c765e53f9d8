package app.shared.common.vip

import android.view.View
import com.dravozo.jiami.vip.VipRenewalActivity

/**
 * The renewal page's back button: leaves the page as Back does.
 */
class RenewalBackClickListener(val activity: VipRenewalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the same exitPage() as the skip button, so both leave the page the same way.
        activity.exitPage()
    }
}
