/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point returned by {@link TTAdSdk#getAdManager()}.
 */
public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
