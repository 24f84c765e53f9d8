/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Click on a view the app added to the auth page through a
 * {@link com.umeng.umverify.view.UMAuthRegisterViewConfig}.
 */
public interface UMCustomInterface {

    void onClick(Context context);
}
