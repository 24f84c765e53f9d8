/*
 * Handles the account-cancellation result: success shows a toast and then starts a logout, while
 * failure logs the message and shows it as a toast.
 */
package app.mine.action

import android.util.Log
import net.ResultListener
import com.dravozo.jiami.ui.mine.SettingActivity
import common.util.AppUtils

internal class SettingCancelAccountCallback(private val activity: SettingActivity) :
    ResultListener {
    override fun onSuccess(o: Any?) {
        Log.d("AppLog", "onSuccess: ")
        AppUtils.showToast(activity.context, "注销成功")
        // Passing false suppresses the logout toast, so the user sees only the cancellation one.
        AppUtils.logout("", SettingLogoutCallback(false, activity))
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("AppLog", "onError: $message")
        AppUtils.showToast(activity.context, message)
    }
}
