/*
 * Saves an empty secret password, then finishes the password-setting activity without touching its
 * input fields.
 */
package app.callbacks

import app.util.helper.ConfigStore
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 清空保存的密码并关闭页面
 */
class ClearPasswordAndFinishAction(private val activity: SettingPasswordActivity): () -> Unit {
    override fun invoke() {
        ConfigStore.saveSecretPassword(activity, "")
        activity.finish()
    }
}
