package com.svkj.lib_dravenex.bean;

/**
 * Ad unit ids of one further ad platform.
 */
public class AdMapDetailBean {
    /**
     * The same five ids as AdBean; any of them may be null.
     */
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;
}
