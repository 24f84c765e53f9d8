package com.svkj.lib_dravenex.bean;

/**
 * Answer to the launch report: the user's uuid and the ad allocations as JSON strings.
 */
public class OpenBean {
    public String userUuid;
    /**
     * JSON text, not an object; it must be parsed before use.
     */
    public String advAllocation;
    public String ykhAdvAllocation;
    public String ksAdvAllocation;
}
