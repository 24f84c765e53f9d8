/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify.listener;

/**
 * Receives the token result as a JSON string that {@link com.umeng.umverify.model.UMTokenRet}
 * parses.
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
