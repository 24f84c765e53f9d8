/*
 * Handles the result of a user-info request for AboutUsActivity. A success stores the returned
 * UserInfo through MyApplication, and both outcomes finish the activity.
 */
package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.ui.mine.AboutUsActivity;

import net.ResultListener;

public class AboutUsUserInfoCallback implements ResultListener {
    public final AboutUsActivity activity;

    public AboutUsUserInfoCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here, so finish is not reached.
        MyApplication.saveUserInfo((UserInfo)result);
        activity.finish();
    }
}
