/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

/**
 * The "not interested" dialog of an ad.
 */
public interface TTAdDislike {

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
