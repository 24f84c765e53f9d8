package app.login

import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.vip.LoginActivity

import net.ResultListener

class LoginUserInfoCallback(private val loginActivity: LoginActivity) : ResultListener {
    /**
     * Failure finishes without setResult, so the caller sees the default cancelled result rather
     * than 200.
     */
    override fun onError(code: String, message: String, data: String?) {
       loginActivity.finish()
    }

    override fun onSuccess(o: Any) {
        val userInfo = o as UserInfo
        MyApplication.saveUserInfo(userInfo)
        loginActivity.setResult(200)
        loginActivity.finish()
    }
}
