package app.login

import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.vip.LoginActivity

import net.ResultListener

class LoginUserInfoCallback(private val loginActivity: LoginActivity) : ResultListener {
    /**
     * Failure finishes without setResult(200), so the caller sees the cancelled result, or 202
     * when LoginActivity.finish finds the user still a visitor.
     */
    override fun onError(code: String, message: String, data: String?) {
       loginActivity.finish()
    }

    override fun onSuccess(o: Any) {
        val userInfo = o as UserInfo
        // The profile is saved before result 200, so a caller reading it on return finds the new
        // user.
        MyApplication.saveUserInfo(userInfo)
        loginActivity.setResult(200)
        loginActivity.finish()
    }
}
