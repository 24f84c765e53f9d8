package app.login

import android.content.Context
import android.content.Intent
import com.umeng.umverify.listener.UMCustomInterface
import com.dravozo.jiami.vip.LoginActivity

/**
 * The "other login" line on the one-key login page: leaves the page for the SMS-code login.
 */
class PhoneLoginSwitchInterface(val page: BaseAuthPage) : UMCustomInterface {
    override fun onClick(context: Context?) {
        page.mActivity.startActivityForResult(
            Intent(page.mActivity, LoginActivity::class.java),
            LoginActivity.REQUEST_CODE
        )
        // The login screen starts before the page quits, and its result returns to mActivity under
        // REQUEST_CODE.
        page.mAuthHelper.quitLoginPage()
    }
}
