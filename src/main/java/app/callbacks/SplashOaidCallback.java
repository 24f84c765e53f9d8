/*
 * Receives the outcome of the OAID lookup for the splash activity: success records the id as the
 * app's deviceId, and both success and failure go on to start tracking, so startup continues
 * without an OAID.
 */
package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.HomeSplashActivity;

import modules.device.identity.oaid.OaidHelper;

public class SplashOaidCallback implements OaidHelper.Callback {
    public final HomeSplashActivity activity;

    public SplashOaidCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOaid(String id) {
        MyApplication.deviceId = id;
        HomeSplashActivity.initTracking(activity);
    }

    @Override
    public void onError(Exception ignored) {
        HomeSplashActivity.initTracking(activity);
    }
}
