/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

/**
 * Error passed to the splash load and render callbacks.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
