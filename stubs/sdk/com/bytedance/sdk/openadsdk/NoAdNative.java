/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The only {@link TTAdNative} of the stand-in: every request fails with {@link #NO_AD_CODE},
 * reported later on the main thread as a real SDK would.
 */
final class NoAdNative implements TTAdNative {
    static final int NO_AD_CODE = 20001;

    @Override
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final CSJAdError error = new CSJAdError(NO_AD_CODE, noAdMessage(adSlot));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSplashLoadFail(error);
                }
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        final String message = noAdMessage(adSlot);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NO_AD_CODE, message);
                }
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final String message = noAdMessage(adSlot);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NO_AD_CODE, message);
                }
            }
        });
    }

    private static String noAdMessage(AdSlot adSlot) {
        String codeId = adSlot == null ? null : adSlot.codeId;
        return "no ad available: stand-in SDK (code id " + codeId + ")";
    }
}
