/*
 * Receives the outcome of the account login request sent by LoginAccountSubmitListener. A failure
 * shows a toast with the error code and message and leaves the screen open. A success shows a
 * toast, calls MyApplication.onLogin, then fetches user info whose result goes to
 * LoginSuccessCallback.
 */
package app.mine.action;

import common.util.AppUtils;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

import net.ResultListener;

public class LoginAccountCallback implements ResultListener {
    public final LoginAccountActivity activity;

    public LoginAccountCallback(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        AppUtils.showToast(activity, "登录失败(" + code + "): " + message);
    }

    @Override
    public void onSuccess(Object result) {
        AppUtils.showToast(activity, "登录成功");
        MyApplication.onLogin();
        // Load the user info of the freshly logged-in account
        AppUtils.fetchUserInfo(new LoginSuccessCallback(activity));
    }
}
