/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A full-screen (interstitial) ad. The stand-in never loads one, so nothing in it implements this
 * type.
 */
public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);
}
