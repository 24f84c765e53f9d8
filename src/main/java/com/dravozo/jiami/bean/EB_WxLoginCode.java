package com.dravozo.jiami.bean;

/**
 * Posted when WeChat has authorised a login; carries the login code that the server exchanges
 * for the user.
 */
public class EB_WxLoginCode {
    /**
     * WeChat login codes can be exchanged only once, so only one handler should use this.
     */
    public final String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
