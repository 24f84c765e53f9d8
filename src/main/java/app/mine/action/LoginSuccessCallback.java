/*
 * Receives the user info that LoginAccountCallback fetches after an account login. A success saves
 * it through MyApplication, and either result finishes LoginAccountActivity, so a failed fetch
 * still closes the screen.
 */
package app.mine.action;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

import net.ResultListener;

public class LoginSuccessCallback implements ResultListener {
    public final LoginAccountActivity activity;

    public LoginSuccessCallback(LoginAccountActivity activity) {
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
