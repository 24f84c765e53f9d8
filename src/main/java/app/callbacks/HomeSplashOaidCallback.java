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
    public void onOaid(String oaid) {
        // The id is set before tracking starts, so initTracking can read it; on error the previous
        // value stays.
        MyApplication.deviceId = oaid;
        HomeSplashActivity.initTracking(this.activity);
    }

    @Override
    public void onError(Exception e) {
        HomeSplashActivity.initTracking(this.activity);
    }
}
