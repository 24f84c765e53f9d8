/*
 * Handles the login result on the splash screen. Failure shows a check-network toast and logs the
 * message. Success hands the result to a SplashLoginInfoTask run on the UI thread.
 */
package app.callbacks;

import common.util.AppUtils;

import android.util.Log;

import com.dravozo.jiami.ui.HomeSplashActivity;

import net.ResultListener;

public class SplashLoginCallback implements ResultListener {
    public final HomeSplashActivity activity;

    @Override
    public void onError(String code, String msg, String content) {
        AppUtils.showToast(this.activity, "请先检查网络");
        Log.d(HomeSplashActivity.LOG_TAG, "pysonError1: " + msg);
    }

    public SplashLoginCallback(HomeSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.runOnUiThread(new SplashLoginInfoTask(this, obj));
    }
}
