/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Clicks on the controls of the auth page, identified by code, with details as JSON.
 */
public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
