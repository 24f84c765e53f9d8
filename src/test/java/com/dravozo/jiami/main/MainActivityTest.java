package com.dravozo.jiami.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.standin.AppServerStandIn;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.home.HomeFragment;
import com.dravozo.jiami.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen's tabs, the interstitial they reload, and the back key. */
public class MainActivityTest extends AppTestBase {

    /** A member without a PIN goes from the launcher through the splash to the main screen. */
    static MainActivity startAsMember(AppServerStandIn server) {
        // The session must be stored before launch so the splash routes a member, not a visitor,
        // to Main.
        storeMemberSession(server);
        // The splash moves on asynchronously, so this waits for its start instead of reading it at
        // once.
        Intent next = waitForNextStarted(HostRun.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash's own intent is passed on, so Main gets whatever extras the splash set.
        return (MainActivity) HostRun.start(MainActivity.class.getName(), next);
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running only the tasks due within that many
        // milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static long interstitialRequests() {
        // Each interstitial load attempt logs error 20001 once, because no ad comes back. The line
        // count is therefore the number of attempts.
        return ShadowLog.getLogsForTag("AdConfigManager").stream()
                .filter(l -> l.msg.startsWith("interstitial not loaded: 20001")).count();
    }

    @Test
    public void startShowsMainWhereEachTabShowsItsFragmentAndHomeAndNewsReloadTheInterstitial() throws Exception {
        server.setSwitch("insertScreenAd", "0");
        MainActivity main = startAsMember(server);
        idle(100);
        assertTrue(main.homeFragment.isVisible());
        // The first showing of Home asked the ad SDK (the stand-in has none to give).
        assertEquals(1, interstitialRequests());

        // A real sleep past 500 ms, so the switch to News is not throttled. The throttle window is
        // measured in real time.
        Thread.sleep(600);
        main.binding.newsTab.performClick();
        idle(100);
        assertTrue(main.newsFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertEquals(2, interstitialRequests());

        Thread.sleep(600);
        main.binding.mineTab.performClick();
        idle(100);
        assertTrue(main.mineFragment.isVisible());
        assertFalse(main.newsFragment.isVisible());
        // Showing Mine does not reload the interstitial, so the count stays at 2.
        assertEquals(2, interstitialRequests());

        // Home, then News at once: the second switch comes within 500 ms and loads nothing.
        main.binding.homeTab.performClick();
        // Clicked straight after Home, inside the 500 ms window.
        main.binding.newsTab.performClick();
        idle(100);
        assertTrue(main.newsFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        // Home's reload adds one, to 3; News inside the window adds none.
        assertEquals(3, interstitialRequests());
    }

    /** A rotation, and a restore after the process died, keep one fragment per tab and show the selected one. */
    @Test
    public void recreatedMainKeepsOneFragmentPerTab() {
        // setup() runs create, start and resume, as a real launch would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.get().binding.mineTab.performClick();
        idle(100);
        Bundle saved = new Bundle();
        // Saved before recreate() and reused below to restore a brand-new activity.
        controller.saveInstanceState(saved);
        controller.recreate();
        idle(100);
        MainActivity main = controller.get();
        // Exactly two fragments: News was never shown so it was never created, and recreation adds
        // no duplicates.
        assertEquals(Arrays.asList(HomeFragment.class, MineFragment.class), fragmentClasses(main));
        assertTrue(main.mineFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());

        // After the process died the tab is home again (the view model is new).
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, new Intent()).setup(saved).get();
        idle(100);
        // The fragment manager restores Mine from the bundle even though the selected tab fell
        // back to Home.
        assertEquals(Arrays.asList(HomeFragment.class, MineFragment.class), fragmentClasses(restored));
        assertTrue(restored.homeFragment.isVisible());
        assertFalse(restored.mineFragment.isVisible());
    }

    private static List<Class<?>> fragmentClasses(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().map(Object::getClass).collect(Collectors.toList());
    }

    @Test
    public void backOnAnotherTabGoesHomeAndTwiceWithinTwoSecondsOnHomeLeaves() throws Exception {
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.binding.mineTab.performClick();
        idle(100);
        assertTrue(main.mineFragment.isVisible());

        main.dispatchKeyEvent(back);
        idle(100);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        // Back from another tab only returns to Home; no exit prompt.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        main.dispatchKeyEvent(back);
        // The first back on Home only prompts and must not finish.
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // More than 2 s later (the app reads the wall clock) the press only prompts again.
        Thread.sleep(2100);
        // Reset, so the assertion sees a toast from this press and not the earlier one.
        ShadowToast.reset();
        main.dispatchKeyEvent(back);
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(back);
        // A second press within 2 s of the prompt finishes the activity.
        assertTrue(main.isFinishing());
    }
}
