/* Stand-in for the SNAdSdk (com.sntech.ads, not served by any registry): only the members this app calls; the calls just record their inputs. */
package com.sntech.ads;

import android.app.Application;

/**
 * SDK entry points called from the application's start-up; each only records what it was given.
 */
public final class SNAdSdk {
    private static volatile boolean privacyAgreed;
    private static volatile SNAdConfig config;
    private static volatile Application application;
    private static volatile boolean created;

    private SNAdSdk() {
    }

    public static void updatePrivacyAgreed(Application app, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void onApplicationAttachBaseContext(Application app, SNAdConfig adConfig) {
        application = app;
        config = adConfig;
    }

    public static void onApplicationCreate(Application app) {
        application = app;
        created = true;
    }
}
