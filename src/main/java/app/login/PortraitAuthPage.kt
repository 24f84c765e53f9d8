/*
 * Sets up the portrait one-tap login screen. configureAuthUi attaches the click listener,
 * registers the "other login" text view as a custom view, then builds the UI config and hands it
 * to the helper. The config covers privacy links, colors, animations and orientation.
 * BaseAuthPage.release undoes this setup.
 */
package app.login

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.dravozo.jiami.R

class PortraitAuthPage(activity: Activity, authHelper: UMVerifyHelper) :
    BaseAuthPage(activity, authHelper) {
    override fun configureAuthUi() {
        mAuthHelper.setUIClickListener(UIClickListener(this))
        // Both register configs are removed first, so each call starts with no custom views before
        // switch_msg is added.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        // The switch view sits 350dp from the top, and PhoneLoginSwitchInterface is built with
        // this page.
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg",
            UMAuthRegisterViewConfig.Builder().setView(createSwitchMsgView(350)).setRootViewId(
                0
            ).setCustomInterface(PhoneLoginSwitchInterface(this)).build()
        )

        // Android 8.0 rejects a fixed orientation on translucent activities, so there the page
        // takes the orientation of the activity behind it.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The same two animation names serve both the page's entry and its exit. The vendor
        // agreement name gets the same 《 》 brackets as the app's two.
        val builder = UMAuthUIConfig.Builder().setAppPrivacyOne(
                "《用户协议》",
                "https://agreement.example/app/user-agreement.html"
            )
            .setAppPrivacyTwo(
                "《隐私政策》",
                "https://agreement.example/app/privacy-policy.html"
            ).setAppPrivacyColor(
                Color.GRAY,
                Color.parseColor("#002E00")
            ).setSwitchAccHidden(true).setLogBtnToastHidden(true).setStatusBarColor(
                Color.parseColor("#026ED1")
            ).setLightColor(true).setWebNavTextSizeDp(
                20
            ).setAuthPageActIn("in_activity", "out_activity").setAuthPageActOut(
                "in_activity",
                "out_activity"
            ).setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPageBackgroundPath(
                "page_background_color"
            ).setLogBtnBackgroundPath("login_btn_bg").setScreenOrientation(
                screenOrientation
            )
        // The logo is set after the chain, so create() runs only once every option is in place.
        builder.setLogoImgDrawable(appContext.resources.getDrawable(R.mipmap.ic_launcher))
        mAuthHelper.setAuthUIConfig(builder.create())
    }
}
