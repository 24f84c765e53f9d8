/*
 * Opens PsdCheckActivity through its Launcher with the argument 2, then finishes the
 * password-setting activity.
 */
package app.callbacks

import com.dravozo.jiami.ui.PsdCheckActivity
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * 打开密码校验页并关闭当前页
 */
class LaunchPsdCheckAndFinishAction(private val activity: SettingPasswordActivity) : () -> Unit {
    override fun invoke() {
        PsdCheckActivity.Launcher.start(activity, 2)
        activity.finish()
    }
}
