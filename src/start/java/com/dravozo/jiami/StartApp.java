package com.dravozo.jiami;

import android.app.Activity;
import android.content.Intent;

import com.dravozo.jiami.standin.AppServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher with the server stand-in up, prints each screen it
 * shows on the way (texts and a PNG under target/) and follows the app to the screen it routes to.
 * Run with {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppServerStandIn.start();
        Activity splash = HostRun.launch();
        // Waits until the splash shows text or has already moved on, so the first picture shows
        // something.
        HostRun.waitUntil(() -> !HostRun.texts(splash).isEmpty() || HostRun.peekNextStarted(splash) != null);
        HostRun.show(splash, "start-1-splash");
        Intent[] next = new Intent[1];
        // Takes the routed intent off the queue.
        HostRun.waitUntil(() -> (next[0] = HostRun.nextStarted(splash)) != null);
        // Robolectric does not start the next activity by itself, so it is built from the intent
        // here.
        Activity routed = HostRun.start(next[0].getComponent().getClassName(), next[0]);
        HostRun.show(routed, "start-2-" + routed.getClass().getSimpleName());
        AppServerStandIn.stop();
    }
}
