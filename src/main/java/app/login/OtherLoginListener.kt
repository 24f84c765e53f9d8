package app.login

import android.content.Intent
import android.view.View
import com.dravozo.jiami.ui.mine.LoginAccountActivity
import com.dravozo.jiami.vip.LoginActivity

/**
 * Opens the account and password login from the phone login screen.
 */
class OtherLoginListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Plain startActivity, so no result comes back to this screen from the account login.
        activity.startActivity(Intent(activity, LoginAccountActivity::class.java))
    }
}
