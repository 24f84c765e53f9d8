/*
 * Connects the splash click-eye animation's callbacks to the ad. The ad and the listener whose
 * container receives the view are captured at construction, and onStart does nothing.
 */
package app.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.ui.HomeSplashActivity;

import ads.feed.render.SplashClickEye;

/**
 * Once the shrink animation ends, it shows the ad's click-eye view in the holder's container.
 */
public class SplashClickEyeCallback implements SplashClickEye.SplashCallback {
    public final CSJSplashAd ad;
    public final HomeSplashActivity.ClickEyeListener holder;

    @Override
    public void onStart(int animDuration) {
    }

    public SplashClickEyeCallback(HomeSplashActivity.ClickEyeListener clickEyeListener, CSJSplashAd ad) {
        this.holder = clickEyeListener;
        this.ad = ad;
    }

    @Override
    public void onEnd() {
        this.ad.showSplashClickEyeView(this.holder.container);
        // After showing the view, the shared SplashClickEye instance drops its cached splash.
        SplashClickEye.getInstance().cachedSplash = null;
    }
}
