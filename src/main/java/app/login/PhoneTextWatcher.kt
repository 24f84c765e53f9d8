package app.login

import android.text.Editable
import android.text.TextWatcher
import com.dravozo.jiami.vip.LoginActivity

/**
 * Updates the login button of the phone login screen as the phone number is typed.
 */
class PhoneTextWatcher(val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Called for every change, including setText and deletions, so the button follows the
        // field.
        activity.updateLoginButton()
    }
}
