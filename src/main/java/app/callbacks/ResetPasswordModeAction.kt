/*
 * Does what ClearSavedPasswordAndFieldsAction does, then sets the activity's mode to
 * PasswordMode.NEW once all fields are blank.
 */
package app.callbacks

import app.util.helper.ConfigStore
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 清空密码并回到新密码输入状态
 */
class ResetPasswordModeAction(private val activity: SettingPasswordActivity) : () -> Unit {
    override fun invoke() {
        ConfigStore.saveSecretPassword(activity, "")
        activity.binding.etPassword.setText("")

        for (tv in activity.digitViews) {
            tv.text = ""
        }

        activity.mode = SettingPasswordActivity.PasswordMode.NEW
    }
}
