/*
 * Checks splash-ad requests when the SDK used here turns every one down: how many tries each kind
 * of start makes and where the splash routes afterwards. Turned-down splash requests are counted
 * from log lines under the splash's tag with a fixed prefix, interstitial requests from entries
 * tagged AdConfigManager. Tests that need the server's config make one cold start first so it gets
 * stored. The last test checks where the click-eye frame lands after it moves into a container.
 */
package com.dravozo.jiami.ads;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.ui.HomeSplashActivity;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.feed.render.SplashClickEye;

/** Splash ads over the stand-in SDK, which never has one to give. */
public class SplashAdTest extends AppTestBase {

    /** Splash ad requests the SDK has turned down so far. */
    private static long splashRequests() {
        // Only lines whose message starts with this prefix count, one per refused splash request.
        return ShadowLog.getLogsForTag(HomeSplashActivity.LOG_TAG).stream()
                .filter(l -> l.msg.startsWith("load splash ad error20001")).count();
    }

    /**
     * Every AdConfigManager entry counts as one interstitial request.
     */
    private static long interstitialRequests() {
        return ShadowLog.getLogsForTag("AdConfigManager").size();
    }

    /** A paid user without a PIN, started cold once so that the server's config is stored. */
    private Intent coldStartAsMember() {
        // The session is stored before the launch; the returned intent is not started, so callers
        // decide whether to open it.
        storeMemberSession(server);
        return waitForNextStarted(HostRun.launch());
    }

    @Test
    public void coldStartAsksForTwoSplashAdsAndRoutesOnWhenNoneComes() {
        // With splashStatus "0" the splash asks for ads; the next test shows none are asked when
        // it is left unset.
        server.setSwitch("splashStatus", "0");
        Activity splash = HostRun.launch();
        Intent next = waitForNextStarted(splash);
        // The first ad gets its three tries; the second only the one the unreset counter leaves.
        assertEquals(4, splashRequests());
        // No session is stored, so routing ends on VipActivity, as in the next test.
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdsSwitchedOffByTheServerAreNotAskedFor() {
        // splashStatus is left as the reset server has it, so no request is logged.
        Intent next = waitForNextStarted(HostRun.launch());
        assertEquals(0, splashRequests());
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void broughtToFrontItTriesOneAdThenRoutesAsOnAColdStart() {
        server.setSwitch("splashStatus", "0");
        coldStartAsMember();
        long before = splashRequests();
        // Counts are taken relative to before, because the cold start already logged its own
        // refused requests.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Activity splash = HostRun.start(HomeSplashActivity.class.getName(), again);
        Intent next = waitForNextStarted(splash);
        // Three tries for the single ad, against four on a cold start.
        assertEquals(3, splashRequests() - before);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openedByAnotherScreenItFinishesAndTellsMainActivity() {
        server.setSwitch("splashStatus", "0");
        // insertScreenAd is switched too, so MainActivity asks for an interstitial that can be
        // counted.
        server.setSwitch("insertScreenAd", "0");
        Intent toMain = coldStartAsMember();
        HostRun.start(MainActivity.class.getName(), toMain);
        // Waits for the main screen's first interstitial request so that before is a settled
        // baseline.
        waitUntil(() -> interstitialRequests() > 0);
        long before = interstitialRequests();
        long adsBefore = splashRequests();
        Intent hot = new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class)
                .putExtra("launcherType", 1);
        Activity splash = HostRun.start(HomeSplashActivity.class.getName(), hot);
        waitUntil(splash::isFinishing);
        assertEquals(3, splashRequests() - adsBefore);
        // EB_BackToFront(1) makes the main screen ask for its interstitial.
        waitUntil(() -> interstitialRequests() > before);
        // Nothing is started: the splash finishes and the existing main screen is used.
        assertNull(nextStarted(splash));
    }

    @Test
    public void clickEyeFrameStaysWhereTheShrunkVideoEnded() {
        // A bare Activity hosting hand-built views, so the frame's place depends only on these
        // layouts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The container sits 100 px lower than the video's first place on screen.
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(-1, -1);
        below.topMargin = 100;
        root.addView(container, below);
        View video = new View(activity);
        root.addView(video, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
        waitUntil(() -> container.getHeight() > 0);

        SplashClickEye eye = SplashClickEye.getInstance();
        eye.attach(null, video, video);
        ViewGroup frame = eye.moveIntoContainer(video, container, null);
        // The frame may be added to the container after moveIntoContainer returns, hence the wait.
        waitUntil(() -> frame.getParent() == container);
        // Bottom-right corner of the container less the margins: x = width - marginStart -
        // eyeWidth, y = height - marginTop - eyeHeight, within half a pixel.
        assertEquals(container.getWidth() - eye.marginStart - eye.eyeWidth, frame.getX(), 0.5f);
        assertEquals(container.getHeight() - eye.marginTop - eye.eyeHeight, frame.getY(), 0.5f);
    }
}
