/*
 * Plain holder for one app id and four ad unit ids, each null until set; toString prints all five
 * fields.
 */
package com.svkj.lib_dravenex.bean;

/**
 * Ad unit ids of the app's main ad platform.
 */
public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;

    @Override
    public String toString() {
        return "AdBean{appId='" + appId + "', splashId='" + splashId + "', interstitialId='" + interstitialId
                + "', nativeId='" + nativeId + "', rewardId='" + rewardId + "'}";
    }
}
