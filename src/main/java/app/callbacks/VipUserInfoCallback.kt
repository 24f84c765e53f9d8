/*
 * On success, saves the fetched user info through MyApplication. On success or failure alike, it
 * sets result code 201 and leaves via exitWithPasswordCheck, so the result code does not tell the
 * two apart.
 */
package app.callbacks

import android.util.Log
import com.dravozo.jiami.MyApplication
import net.ResultListener
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.ui.VipActivity

/**
 * 获取用户信息回调
 */
class VipUserInfoCallback(private val activity: VipActivity): ResultListener {

    override fun onSuccess(data: Any) {
        val userInfo: UserInfo = data as UserInfo
        Log.d("vipdebug", "onSuccess: $userInfo")

        // 保存用户信息
        MyApplication.saveUserInfo(userInfo)

        activity.setResult(201)
        activity.exitWithPasswordCheck()
    }

    override fun onError(code: String?, message: String?, data: String?) {
        activity.setResult(201)
        activity.exitWithPasswordCheck()
    }

}
