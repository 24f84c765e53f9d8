/*
 * Completes a visitor login on the main thread from the raw result. Both services are reset even
 * when the result is null; only a non-null string is parsed and stored.
 */
package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.LoginInfo;

import api.OrderService;
import api.UserService;

import app.util.helper.ConfigStore;

import common.util.AppUtils;

/**
 * Runs on the UI thread after login: resets services, stores the new result and user id, then
 * fetches user info.
 */
public final class LoginSuccessRunnable implements Runnable {
    public final AboutUsVisitorLoginCallback loginHandler;
    public final Object result;

    @Override
    public final void run() {
        // The cast throws ClassCastException if the login result is not a String.
        String json = (String) result;
        OrderService.instance.reset();

        UserService.instance.reset();
        if (json != null) {
            LoginInfo info = AppUtils.fromJson(json, LoginInfo.class);

            // The token and user id are stored before fetchUserInfo starts below.
            ConfigStore.saveToken(MyApplication.getContext(), info.getAuthorization());
            MyApplication.setUserId(info.getUserId());

            // The user info callback gets the about-us activity taken from the login callback that
            // posted this runnable.
            AppUtils.fetchUserInfo(new AboutUsUserInfoCallback(loginHandler.activity));
        }
    }

    public LoginSuccessRunnable(AboutUsVisitorLoginCallback visitorLoginCallback, Object obj) {
        this.loginHandler = visitorLoginCallback;
        this.result = obj;
    }
}
