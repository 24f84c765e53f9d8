package app.shared.common.vip

import android.view.View
import com.dravozo.jiami.ui.WebViewActivity
import com.dravozo.jiami.vip.VipRenewalActivity

/**
 * The renewal page's agreement link: opens the membership service agreement (web page type 3,
 * as on the VIP page).
 */
class RenewalAgreementClickListener(val activity: VipRenewalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Page type 3 is used here, while the login screens pass 0 and 1 for their pages.
        WebViewActivity.start(activity, 3)
    }
}
