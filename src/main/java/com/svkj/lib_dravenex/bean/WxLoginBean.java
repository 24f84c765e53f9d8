package com.svkj.lib_dravenex.bean;

/**
 * Answer to a WeChat login.
 */
public class WxLoginBean {
    /**
     * Field names must match the keys in the server's login answer.
     */
    public String userUuid;
    public String authorization;
    public String userId;
}
