package app.callbacks

import com.dravozo.jiami.ui.PsdCheckActivity
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 打开密码校验页并关闭当前页
 */
class LaunchPsdCheckAfterIconReplaceAction(private val activity: SettingPasswordActivity): () -> Unit {
    /**
     * As LaunchPsdCheckAndFinishAction: 2 is passed to the check page, then this page closes.
     */
    override fun invoke() {
        // The check page starts before finish, so it is launched from a live activity.
        PsdCheckActivity.Launcher.start(activity, 2)
        activity.finish()
    }
}
