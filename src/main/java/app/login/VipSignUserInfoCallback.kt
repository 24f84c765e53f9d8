/*
 * Ends VipSignActivity with result 2003 once a user-info request completes. Success saves the
 * UserInfo first, and failure skips the save, so the caller gets the same code either way.
 */
package app.login

import net.ResultListener
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.vip.VipSignActivity

class VipSignUserInfoCallback(private val activity: VipSignActivity) : ResultListener {
    override fun onError(code: String?, message: String?, data: String?) {
        activity.setResult(2003)
        activity.exitPage()
    }

    override fun onSuccess(o: Any) {
        val userInfo = o as UserInfo
        MyApplication.saveUserInfo(userInfo)
        activity.setResult(2003)
        activity.exitPage()
    }
}
