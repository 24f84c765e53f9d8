/*
 * Handles the logout result by clearing stored login info and re-fetching user info, whose handler
 * closes the screen; on failure it shows a toast and closes the screen at once.
 */
package app.mine.action

import net.ResultListener
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.ui.mine.SettingActivity
import common.util.AppUtils

internal class SettingLogoutCallback(
    private val showToast: Boolean,
    private val activity: SettingActivity
) : ResultListener {
    override fun onSuccess(o: Any?) {
        if (showToast) {
            AppUtils.showToast(activity.context, "退出登录成功")
        }
        MyApplication.clearLoginInfo()
        AppUtils.fetchUserInfo(UserInfoUpdater(activity))
    }

    override fun onError(code: String?, message: String?, data: String?) {
        // The application context is used because the activity finishes right after this call.
        AppUtils.showToast(activity.applicationContext, "请先检查网络")
        activity.finish()
    }
}
