/*
 * Handles the WeChat login result. Failure toasts the server message. Success toasts a notice,
 * marks the app as logged in and requests user info, which LoginWxUserInfoCallback handles.
 */
package app.callbacks;

import common.util.AppUtils;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.LoginWxActivity;

import net.ResultListener;

public class LoginWxCallback implements ResultListener {
    public final LoginWxActivity activity;

    public LoginWxCallback(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public void onError(String code, String msg, String content) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        AppUtils.showToast(this.activity, "" + msg);
    }

    @Override
    public void onSuccess(Object obj) {
        AppUtils.showToast(this.activity, "登录成功！");
        // initLogin runs before the user-info request, so that request sees the logged-in state.
        MyApplication.onLogin();
        AppUtils.fetchUserInfo(new LoginWxUserInfoCallback(activity));
    }
}
