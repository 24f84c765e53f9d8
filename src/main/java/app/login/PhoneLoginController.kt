package app.login

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthUIConfig

/**
 * The one-key login page in the SDK's own look, with the SDK's own switch to other logins.
 */
class PhoneLoginController(activity: Activity, authHelper: UMVerifyHelper) :
    BaseAuthPage(activity, authHelper) {

    override fun configureAuthUi() {
        mAuthHelper.setUIClickListener(UIClickListener(this))
        // false shows the SDK's own switch, the only way to other logins on this look.
        mAuthHelper.setAuthUIConfig(UMAuthUIConfig.Builder().setSwitchAccHidden(false).create())
    }
}
