package app.callbacks;

import common.util.AppUtils;

import android.util.Log;

import com.dravozo.jiami.ui.HomeSplashActivity;

import net.ResultListener;

/**
 * Handles the login result for the home splash screen.
 */
public class HomeSplashLoginCallback implements ResultListener {
    public final HomeSplashActivity activity;

    public HomeSplashLoginCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void onError(String code, String msg, String content) {
        // On error it only shows a network hint and logs the message.
        AppUtils.showToast(this.activity, "请先检查网络");
        // The error code and content are dropped; only msg reaches the log.
        Log.d(HomeSplashActivity.LOG_TAG, "pysonError1: " + msg);
    }

    /**
     * Nothing is parsed here; the raw result goes to the task, which expects a String.
     */
    @Override
    public void onSuccess(Object obj) {
        // The result is handed to the UI thread as a HomeSplashLoginInfoTask.
        this.activity.runOnUiThread(new HomeSplashLoginInfoTask(this, obj));
    }
}
