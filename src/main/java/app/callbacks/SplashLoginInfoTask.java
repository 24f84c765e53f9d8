/*
 * Runs with the raw result of a login started from the splash screen: it clears the order and user
 * service singletons, and when a JSON string is present, stores the parsed token and user id, then
 * fetches user info for the callback's activity.
 */
package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.LoginInfo;

import api.OrderService;
import api.UserService;
import app.util.helper.ConfigStore;
import common.util.AppUtils;

public final class SplashLoginInfoTask implements Runnable {
    public final SplashLoginCallback target;
    public final Object data;
    public SplashLoginInfoTask(SplashLoginCallback target, Object data){ this.target = target; this.data = data; }

    @Override
    public final void run() {
        // data must be a String or null; any other type fails this cast.
        String json = (String) data;
        OrderService.instance.reset();
        UserService.instance.reset();
        if (json != null) {
            LoginInfo loginInfo = AppUtils.fromJson(json, LoginInfo.class);
            ConfigStore.saveToken(MyApplication.getContext(), loginInfo.getAuthorization());
            MyApplication.setUserId(loginInfo.getUserId());
            StringBuilder message = new StringBuilder("bean:");
            message.append(loginInfo.getUserId());
            System.out.println(message.toString());
            AppUtils.fetchUserInfo(new SplashUserCallback(target.activity));
        }
    }
}
