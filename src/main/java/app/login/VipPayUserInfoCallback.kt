/*
 * Refreshes the profile after a VIP payment. Success saves the UserInfo. Both paths set
 * VipPayActivity.RESULT_CODE and call finishWithResult, so the activity closes even when the fetch
 * fails.
 */
package app.login

import android.util.Log
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.bean.UserInfo
import com.dravozo.jiami.vip.VipPayActivity
import net.ResultListener

class VipPayUserInfoCallback(val activity: VipPayActivity) : ResultListener {
    override fun onSuccess(userInfo: Any) {
        userInfo as UserInfo

        Log.d("lzy", "onSuccess: $userInfo")
        MyApplication.saveUserInfo(userInfo)
        activity.setResult(VipPayActivity.RESULT_CODE)
        activity.finishWithResult()
    }

    override fun onError(errCode: String?, errMsg: String?, errData: String?) {
        activity.setResult(VipPayActivity.RESULT_CODE)
        activity.finishWithResult()
    }
}
