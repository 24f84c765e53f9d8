/*
 * Saves the fetched UserInfo in MyApplication on success; errors are ignored, so the caller hears
 * nothing.
 */
package app.login

import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import net.ResultListener

class UserInfoCallback : ResultListener {
    override fun onSuccess(`object`: Any) {
        MyApplication.saveUserInfo(`object` as UserInfo)
    }

    override fun onError(errCode: String, errMsg: String, errData: String?) {

    }
}
