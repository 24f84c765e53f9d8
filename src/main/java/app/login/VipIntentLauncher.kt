/*
 * Chooses and opens a VIP page for an activity. resolveTargetIntent maps memType 1, 0, 3 and 4 to
 * four VIP activities. Any other value, null included, derives a type and calls itself once with
 * it. startVipPage resolves with null, so the target is always derived. It adds isGuide only when
 * that is non-null and starts the page for a result with request code 0.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.helper.ConfigStore
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.ui.VipActivity
import com.dravozo.jiami.vip.VipPayActivity
import com.dravozo.jiami.vip.VipRenewalActivity
import com.dravozo.jiami.vip.VipSignActivity

class VipIntentLauncher(val activity: Activity) {
    fun startVipPage(
        isGuide: Boolean? = null,
        `when`: Int? = null,
        memType: Int? = null,
        isBack: Int? = null
    ) {
        resolveTargetIntent(null).apply {
            isGuide?.let { putExtra("isGuide", it) }
        }.let {
            activity.startActivityForResult(it, 0)
        }
    }

    fun resolveTargetIntent(memType: Int?): Intent {
        return when {
            memType == 1 -> Intent(activity, VipActivity::class.java)
            memType == 0 -> Intent(activity, VipRenewalActivity::class.java)
            memType == 3 -> Intent(activity, VipSignActivity::class.java)
            memType == 4 -> Intent(activity, VipPayActivity::class.java)
            else -> {
                // The checks run in order: signMemStatus 1 gives 1 first. Failing that, an Alipay
                // handler together with a renewal VIP gives 3, and anything else gives 0. For
                // example, signMemStatus 0 with no Alipay handler resolves to VipRenewalActivity.
                val resolved = when {
                    ConfigStore.getAppConfig(activity).signMemStatus == 1 -> 1
                    // Alipay is installed when something handles its URL scheme
                    Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                        .resolveActivity(activity.packageManager) != null
                            && MyApplication.getUserInfo().isRenewalVip() -> 3
                    else -> 0
                }
                // Recursion stops after one step because resolved is always 1, 3 or 0.
                resolveTargetIntent(resolved)
            }
        }
    }
}
