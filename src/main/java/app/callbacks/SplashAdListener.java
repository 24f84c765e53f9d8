package app.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.ui.SplashActivity;

import app.secure.core.ads.AdRenderManager;

/**
 * Once the splash ad is shown, it moves the ad into its click-eye view in the holder's container.
 */
public class SplashAdListener implements AdRenderManager.SplashCallback {
    public final CSJSplashAd ad;
    public final SplashActivity.SplashClickEyeHelper holder;

    @Override
    public void onAdError(int i) {
    }

    public SplashAdListener(SplashActivity.SplashClickEyeHelper splashClickEyeHelper, CSJSplashAd cSJSplashAd) {
        this.holder = splashClickEyeHelper;
        this.ad = cSJSplashAd;
    }

    @Override
    public void onAdShown() {
        this.ad.showSplashClickEyeView(this.holder.container);
        // Clears the cached ad so the same splash ad is not reused.
        AdRenderManager.getInstance().cachedSplashAd = null;
    }
}
