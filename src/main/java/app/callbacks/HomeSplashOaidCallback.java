package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.HomeSplashActivity;

import modules.device.identity.oaid.OaidHelper;

/**
 * Tracking starts whether or not the device id was found; only success keeps the id.
 */
public class HomeSplashOaidCallback implements OaidHelper.Callback {
    public final HomeSplashActivity activity;

    public HomeSplashOaidCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void onOaid(String str) {
        MyApplication.deviceId = str;
        HomeSplashActivity.initTracking(this.activity);
    }

    @Override
    public void onError(Exception exc) {
        HomeSplashActivity.initTracking(this.activity);
    }
}
