/*
 * Saves the UserInfo returned by a request through MyApplication.saveUserInfo and ignores errors.
 */
package app.login

import net.ResultListener
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo

class SaveUserInfoCallback : ResultListener {
    override fun onSuccess(o: Any) {
        MyApplication.saveUserInfo(o as UserInfo)
    }

    override fun onError(code: String, message: String, data: String?) {}
}
