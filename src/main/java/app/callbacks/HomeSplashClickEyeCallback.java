/*
 * Links the splash click-eye animation to the splash ad. The constructor captures the ad and the
 * listener that supplies the target container, and onEnd is the only callback that does anything.
 */
package app.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.ui.HomeSplashActivity;

import ads.feed.render.SplashClickEye;

/**
 * Once the shrink animation ends, it shows the ad's click-eye view in the listener's container.
 */
public class HomeSplashClickEyeCallback implements SplashClickEye.SplashCallback {
    public final HomeSplashActivity.ClickEyeListener holder;
    public final CSJSplashAd ad;

    public HomeSplashClickEyeCallback(HomeSplashActivity.ClickEyeListener clickEyeListener, CSJSplashAd ad) {
        this.holder = clickEyeListener;
        this.ad = ad;
    }

    @Override
    public void onStart(int animDuration) {
    }

    @Override
    public void onEnd() {
        this.ad.showSplashClickEyeView(this.holder.container);
        // Once the view is shown, the shared SplashClickEye instance no longer holds the cached
        // splash.
        SplashClickEye.getInstance().cachedSplash = null;
    }
}
