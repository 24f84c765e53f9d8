package app.shared.common.vip

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravozo.jiami.vip.VipRenewalActivity

/**
 * Back from the login page that a visitor is sent to after paying: whatever the login gave, the
 * user info is fetched again and the renewal page closes.
 */
class RenewalLoginResultCallback(val activity: VipRenewalActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result code and data are not read, so a cancelled login still refetches the user
        // info.
        activity.fetchUserInfo()
    }
}
