/*
 * Handles a user-info result for LoginActivity. On success it stores the UserInfo through
 * MyApplication, and on either success or error it finishes the activity, so the screen always
 * closes.
 */
package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.ui.mine.LoginActivity;

import net.ResultListener;

public class LoginCallback implements ResultListener {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        MyApplication.saveUserInfo((UserInfo)result);
        activity.finish();
    }
}
