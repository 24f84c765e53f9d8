/*
 * Configures the one-key login page through the shared helper before the token request: it logs
 * the SDK's own control taps, adds one custom view and hides the SDK's account switch.
 */
package app.login

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

/**
 * The one-key login page in the SDK's own look, with the app's "other login" line added.
 */
class CustomAuthController(activity: Activity, authHelper: UMVerifyHelper) :
    BaseAuthPage(activity, authHelper) {

    override fun configureAuthUi() {
        mAuthHelper.setUIClickListener(UIClickListener(this))
        // Custom views are cleared first, so showing the page again does not stack a second switch
        // line.
        mAuthHelper.removeAuthRegisterViewConfig()
        // The line's taps go to PhoneLoginSwitchInterface, which opens the SMS-code login and
        // quits this page.
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg",
            UMAuthRegisterViewConfig.Builder().setView(createSwitchMsgView(450)).setRootViewId(0)
                .setCustomInterface(PhoneLoginSwitchInterface(this)).build()
        )
        // The SDK switch stays hidden because the added line takes its place; PhoneLoginController
        // shows it instead.
        mAuthHelper.setAuthUIConfig(UMAuthUIConfig.Builder().setSwitchAccHidden(true).create())
    }
}
