package app.callbacks;

import com.dravozo.jiami.MyApplication;
import net.ResultListener;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.ui.LoginWxActivity;

/**
 * Result listener for the user-info request after WeChat login. The activity closes on both
 * success and error.
 */
public class LoginWxUserInfoCallback implements ResultListener {
    public final LoginWxActivity activity;

    public LoginWxUserInfoCallback(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws unless the result is a UserInfo or null.
        UserInfo userInfo = (UserInfo) data;
        MyApplication.saveUserInfo(userInfo);
        // Result code 200 is what the caller sees only on success; on error the activity finishes
        // without setting it.
        activity.setResult(200);
        activity.finish();
    }

    @Override
    public void onError(String code, String msg, String errorMsg) {
        // Error details are ignored, and no result code is set, so the caller must read its
        // absence as failure.
        activity.finish();
    }
}
