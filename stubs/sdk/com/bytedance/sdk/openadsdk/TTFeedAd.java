/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

/**
 * A feed (information stream) ad. The stand-in never loads one, so nothing in it implements this
 * type.
 */
public interface TTFeedAd extends TTNativeAd {

    MediationNativeManager getMediationManager();

    Map<String, Object> getMediaExtraInfo();

    CustomizeVideo getCustomVideo();

    void setVideoAdListener(VideoAdListener listener);

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoFinish();

        void reportVideoError(long currentPosition, int what, int extra);
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
