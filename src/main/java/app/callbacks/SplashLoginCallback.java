package app.callbacks;

import android.util.Log;

import com.dravozo.jiami.ui.SplashActivity;

import net.ResultListener;
import g.u.c.a.b0.n_2;

/**
 * Handles the login request made by the splash screen.
 */
public class SplashLoginCallback implements ResultListener {
    public final SplashActivity activity;

    @Override
    public void onError(String str, String str2, String str3) {
        n_2.f0(this.activity, "请先检查网络");
        Log.d(SplashActivity.logTag, "pysonError1: " + str2);
    }

    public SplashLoginCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is handed to the UI thread, because the callback may arrive off it.
        this.activity.runOnUiThread(new SplashLoginInfoTask(this, obj));
    }
}
