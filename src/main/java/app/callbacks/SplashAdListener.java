package app.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.ui.HomeSplashActivity;

import ads.feed.render.SplashClickEye;

/**
 * Once the splash ad is shown, it moves the ad into its click-eye view in the holder's container.
 */
public class SplashAdListener implements SplashClickEye.SplashCallback {
    public final CSJSplashAd ad;
    public final HomeSplashActivity.ClickEyeListener holder;

    @Override
    public void onStart(int i) {
    }

    public SplashAdListener(HomeSplashActivity.ClickEyeListener splashClickEyeHelper, CSJSplashAd cSJSplashAd) {
        this.holder = splashClickEyeHelper;
        this.ad = cSJSplashAd;
    }

    @Override
    public void onEnd() {
        this.ad.showSplashClickEyeView(this.holder.container);
        // Clears the cached ad so the same splash ad is not reused.
        SplashClickEye.getInstance().cachedSplash = null;
    }
}
