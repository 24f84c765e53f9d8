package com.svkj.lib_dravenex.bean;

/**
 * The further ad platforms' unit ids (either may be null).
 */
public class AdMapBean {
    public final AdMapDetailBean ylh;
    public final AdMapDetailBean ks;

    /**
     * Either argument may be null; nothing here checks or replaces it.
     */
    public AdMapBean(AdMapDetailBean ylh, AdMapDetailBean ks) {
        this.ylh = ylh;
        this.ks = ks;
    }
}
