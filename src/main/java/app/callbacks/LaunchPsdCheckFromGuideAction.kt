package app.callbacks

import com.dravozo.jiami.ui.PsdCheckActivity
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 打开密码校验页并关闭当前页
 */
class LaunchPsdCheckFromGuideAction(private val activity: SettingPasswordActivity): () -> Unit {
    /**
     * Same launch as the non-guide path, with 2 passed to the check page, then this page closes.
     */
    override fun invoke() {
        PsdCheckActivity.Launcher.start(activity, 2)
        activity.finish()
    }
}
