package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.LoginInfo;

import api.OrderService;
import api.UserService;

import app.util.helper.ConfigStore;

import common.util.AppUtils;

/**
 * Runs on the UI thread after login: resets services, stores the new token and user id, then
 * fetches user info.
 */
public final class LoginSuccessRunnable implements Runnable {
    public final LoginResultCallback loginHandler;
    public final Object token;

    @Override
    public final void run() {
        String str = (String) token;
        // Both services are reset before the new login data is stored, so nothing keeps state from
        // the previous session.
        OrderService.instance.reset();

        UserService.instance.reset();
        // A null result skips storing and fetching, but the resets above still apply.
        if (str != null) {
            LoginInfo info = AppUtils.fromJson(str, LoginInfo.class);

            ConfigStore.saveToken(MyApplication.getAppContext(), info.getAuthorization());
            MyApplication.setUserId(info.getUserId());

            AppUtils.fetchUserInfo(new AboutUsCallback(loginHandler.activity));
        }
    }

    public LoginSuccessRunnable(LoginResultCallback loginResultCallback, Object obj) {
        this.loginHandler = loginResultCallback;
        this.token = obj;
    }
}
