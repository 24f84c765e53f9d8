package common.app.main.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.util.helper.ConfigStore;
import common.util.AppUtils;

/**
 * Loads the interstitial (insert-screen) ad over the main screen and shows it once it is ready. It
 * loads only when the app config allows inner ads and the ad SDK has been initialised.
 */
public class AdConfigManager {
    private static final String TAG = "AdConfigManager";

    public final Activity activity;

    public AdConfigManager(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        // Returns before any slot is built, so nothing is requested when either check fails.
        if (!ConfigStore.getAppConfig(activity).canShowInnerAD() || !TTAdSdk.isInitSuccess()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigStore.getAdConfig(activity).getInsertId())
                .setImageAcceptedSize(AppUtils.getScreenWidth(activity), AppUtils.getScreenHeight(activity))
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged; there is no retry.
                Log.d(TAG, "interstitial not loaded: " + code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The screen may have closed while the ad was loading.
                if (AppUtils.isContextValid(activity)) {
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });
    }
}
