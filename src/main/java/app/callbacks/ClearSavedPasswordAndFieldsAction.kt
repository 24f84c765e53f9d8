/*
 * Combines both resets: saves an empty secret password, then blanks the password EditText and
 * every digit view, leaving the activity open.
 */
package app.callbacks

import app.util.helper.ConfigStore
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 清空保存的密码和密码输入框
 */
class ClearSavedPasswordAndFieldsAction(private val activity: SettingPasswordActivity) : () -> Unit {
    override fun invoke() {
        ConfigStore.saveSecretPassword(activity, "")
        activity.binding.etPassword.setText("")
        for (tv in activity.digitViews) {
            tv.setText("")
        }
    }
}
