package app.login

import android.view.View
import com.dravozo.jiami.vip.LoginActivity

/**
 * Ticks or unticks the agreement on the phone login screen and updates its login button.
 */
class AgreeToggleListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The login checks read this flag, not the view's selected state.
        activity.agreed = !activity.agreed
        activity.binding.agreeCheck.isSelected = activity.agreed
        activity.updateLoginButton()
    }
}
