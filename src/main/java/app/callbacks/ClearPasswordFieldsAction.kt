/*
 * Blanks the hidden password EditText and every digit view; the saved password is left as it is.
 */
package app.callbacks

import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 清空密码输入框
 */
class ClearPasswordFieldsAction(private val activity: SettingPasswordActivity): () -> Unit {
    override fun invoke() {
        activity.binding.etPassword.setText("")
        for (tv in activity.digitViews) {
            tv.text = ""
        }
    }
}
