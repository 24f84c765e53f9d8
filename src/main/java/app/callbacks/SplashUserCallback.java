/*
 * Handles the user-info result on the splash screen. Success saves the UserInfo app-wide and then
 * schedules the activity's progress runnable. Failure only logs, so progress is never posted.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Log;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.ui.HomeSplashActivity;

import net.ResultListener;

public class SplashUserCallback implements ResultListener {
    public final HomeSplashActivity activity;

    @Override
    public void onError(String code, String msg, String content) {
        Log.d(HomeSplashActivity.LOG_TAG, "pysonError: " + msg);
    }

    public SplashUserCallback(HomeSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        MyApplication.saveUserInfo((UserInfo) obj);
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(this.activity.progressRunnable, 30L);
    }
}
