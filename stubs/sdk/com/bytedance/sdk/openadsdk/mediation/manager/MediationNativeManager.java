/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of a feed ad.
 */
public interface MediationNativeManager {

    boolean isExpress();

    boolean hasDislike();

    MediationAdEcpmInfo getShowEcpm();
}
