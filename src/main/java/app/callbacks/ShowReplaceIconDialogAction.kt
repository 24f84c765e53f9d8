/*
 * Adapts the activity's showReplaceIconDialog into a plain () -> Unit callback.
 */
package app.callbacks

import com.dravozo.jiami.ui.SettingPasswordActivity

class ShowReplaceIconDialogAction(private val activity: SettingPasswordActivity): () -> Unit {
    override fun invoke() {
        activity.showReplaceIconDialog()
    }
}
