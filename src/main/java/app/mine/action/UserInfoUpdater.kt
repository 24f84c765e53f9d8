/*
 * Stores the fetched user info and closes the settings screen; on error nothing happens and the
 * screen stays open.
 */
package app.mine.action

import net.ResultListener
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.ui.mine.SettingActivity

internal class UserInfoUpdater(private val activity: SettingActivity) :
    ResultListener {
    override fun onSuccess(o: Any) {
        // A result that is not a UserInfo throws here.
        MyApplication.saveUserInfo(o as UserInfo)
        activity.finish()
    }

    override fun onError(code: String?, message: String?, data: String?) {
    }
}
