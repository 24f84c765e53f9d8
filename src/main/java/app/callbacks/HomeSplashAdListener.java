package app.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.ui.HomeSplashActivity;

import app.secure.core.ads.AdRenderManager;

/**
 * Once the splash ad is shown, it moves the ad into the listener's splashContainer click-eye view.
 */
public class HomeSplashAdListener implements AdRenderManager.SplashCallback {
    public final HomeSplashActivity.ClickEyeListener holder;
    public final CSJSplashAd ad;

    public HomeSplashAdListener(HomeSplashActivity.ClickEyeListener clickEyeListener, CSJSplashAd cSJSplashAd) {
        this.holder = clickEyeListener;
        this.ad = cSJSplashAd;
    }

    @Override
    public void onAdError(int i) {
    }

    @Override
    public void onAdShown() {
        this.ad.showSplashClickEyeView(this.holder.splashContainer);
        // Clears the cached ad so it is not shown again.
        AdRenderManager.getInstance().cachedSplashAd = null;
    }
}
