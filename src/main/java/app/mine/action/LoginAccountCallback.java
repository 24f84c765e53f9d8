package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

import g.u.c.a.b0.n_2;
import net.ResultListener;

/**
 * Handles the account/password login response.
 */
public class LoginAccountCallback implements ResultListener {
    public final LoginAccountActivity activity;

    public LoginAccountCallback(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        n_2.h0(activity.self, "登录失败(" + code + "): " + message);
    }

    @Override
    public void onSuccess(Object result) {
        n_2.h0(activity.self, "登录成功");
        MyApplication.onLogin();
        // Load the user info of the freshly logged-in account
        n_2.L(new LoginSuccessCallback(activity));
    }
}
