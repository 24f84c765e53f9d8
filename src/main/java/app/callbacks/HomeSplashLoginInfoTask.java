/*
 * Runs with the raw result of a visitor login started from the home splash screen: it clears both
 * service singletons, then, when a JSON string arrived, saves the token and user id from the
 * parsed LoginInfo and fetches the user info for the same activity.
 */
package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.LoginInfo;

import api.OrderService;
import api.UserService;
import app.util.helper.ConfigStore;
import common.util.AppUtils;

public final class HomeSplashLoginInfoTask implements Runnable {
    public final HomeSplashLoginCallback target;
    public final Object data;
    public HomeSplashLoginInfoTask(HomeSplashLoginCallback target, Object data) { this.target = target; this.data = data;
    }

    @Override
    public final void run() {
        String json = (String) data;
        // Both resets happen even when no JSON arrived, in which case the task stops right after
        // them.
        OrderService.instance.reset();
        UserService.instance.reset();
        if (json != null) {
            LoginInfo loginInfo = AppUtils.fromJson(json, LoginInfo.class);
            ConfigStore.saveToken(MyApplication.getContext(), loginInfo.getAuthorization());
            MyApplication.setUserId(loginInfo.getUserId());
            StringBuilder message = new StringBuilder("bean:");
            message.append(loginInfo.getUserId());
            System.out.println(message.toString());
            AppUtils.fetchUserInfo(new HomeSplashUserCallback(target.activity));
        }
    }
}
