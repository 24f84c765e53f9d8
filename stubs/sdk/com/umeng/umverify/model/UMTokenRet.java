/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token result carried by the JSON string of {@link com.umeng.umverify.listener.UMTokenResultListener}.
 */
public class UMTokenRet {
    private String code;
    private String token;

    /**
     * Reads "code" and "token" from the JSON; missing keys give null. Returns null when the text
     * is null or not a JSON object.
     */
    public static UMTokenRet fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = object.optString("code", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
