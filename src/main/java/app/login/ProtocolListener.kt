package app.login

import android.view.View
import com.dravozo.jiami.ui.WebViewActivity
import com.dravozo.jiami.vip.LoginActivity

/**
 * Opens the user agreement from the phone login screen.
 */
class ProtocolListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The login screen stays in the back stack, so back returns to it.
        WebViewActivity.start(activity, 0)
    }
}
