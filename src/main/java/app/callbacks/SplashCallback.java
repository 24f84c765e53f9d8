package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.SplashActivity;

import g.h.b.a.c;

/**
 * Receives the device id result and continues splash startup.
 */
public class SplashCallback implements c {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String id) {
        // On success the id is stored globally before the channel SDK starts.
        MyApplication.deviceId = id;
        SplashActivity.initChannelSdk(activity);
    }

    @Override
    public void b(Exception ignored) {
        // On failure the channel SDK still starts, without a device id.
        SplashActivity.initChannelSdk(activity);
    }
}
