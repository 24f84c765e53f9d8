package com.dravozo.jiami.bean;

/**
 * Posted when WeChat Pay answers; carries WeChat's result code (0 = paid).
 */
public class EB_PayResult {
    /**
     * Any non-zero code means the order was not paid.
     */
    public final int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
