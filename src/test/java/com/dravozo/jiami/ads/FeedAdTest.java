/*
 * Checks that screens ask for a feed ad and stay usable when the SDK used here delivers none, that
 * a member causes no request at all, and that self-rendered ads are drawn even without an image
 * list. Feed requests are counted as the log entries tagged AdFeed. Screens are started directly
 * through HostRun after the base class has reset the test server and shared state. Helpers find
 * the ad slot by id and views by their exact text.
 */
package com.dravozo.jiami.ads;

import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.home.SearchActivity;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.feed.render.FeedAdContainer;
import ads.feed.render.FeedAdLoadListener;

/** Feed ads over the stand-in SDK, which never has one to give. */
public class FeedAdTest extends AppTestBase {

    /**
     * Each feed ad request is taken to leave one entry under this tag, so the entry count is the
     * request count.
     */
    private static int feedRequests() {
        return ShadowLog.getLogsForTag("AdFeed").size();
    }

    /** Starts cold (the server's config gets stored) and answers where the splash routed. */
    private static Intent coldStart() {
        // Launches from the manifest's launcher and lets main-thread time pass until the splash
        // starts its next activity; the returned intent is not started here.
        return waitForNextStarted(HostRun.launch());
    }

    /**
     * requireView throws if the fragment has no view yet, so this is only called once the fragment
     * is shown.
     */
    private static ViewGroup slotOf(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.fl_container);
    }

    /**
     * Depth-first, children in index order, returning the first TextView whose text matches
     * exactly, or null; contentEquals compares characters, so styled text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An object of the SDK's type answering these getters, and false, 0 or null for the rest. */
    private static <T> T sdkObject(Class<T> type, Map<String, Object> answers) {
        // Answers go by method name alone, so overloads share one answer and arguments are
        // ignored; a missing answer becomes false for boolean, 0 for int, and null otherwise.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object answer = answers.get(method.getName());
            if (answer == null && method.getReturnType() == boolean.class) {
                return false;
            }
            return answer == null && method.getReturnType() == int.class ? 0 : answer;
        }));
    }

    @Test
    public void selfRenderedAdsWithoutAnImageListAreShown() {
        Activity screen = HostRun.start(RecordSettingActivity.class.getName(),
                new Intent(RuntimeEnvironment.getApplication(), RecordSettingActivity.class));
        FrameLayout slot = screen.findViewById(R.id.fl_container);
        FeedAdContainer container = new FeedAdContainer(screen);
        container.setFlContent(slot);
        // Large, small and vertical image ads, each delivered with no image list.
        for (int imageMode : new int[] {3, 2, 16}) {
            // A fresh map each round; the mediation manager is itself an empty proxy, so every
            // call on it answers false, 0 or null.
            Map<String, Object> answers = new HashMap<>();
            answers.put("getImageMode", imageMode);
            answers.put("getTitle", "周末特惠 " + imageMode);
            answers.put("getMediationManager", sdkObject(MediationNativeManager.class, Collections.emptyMap()));
            TTFeedAd ad = sdkObject(TTFeedAd.class, answers);
            new FeedAdLoadListener(container).onFeedAdLoad(new ArrayList<>(Collections.singletonList(ad)));
            // Still one child after the second and third rounds, so each new ad replaces the
            // previous one in the slot.
            assertEquals(1, slot.getChildCount());
            assertNotNull(withText(slot, "周末特惠 " + imageMode));
        }
    }

    @Test
    public void screensAskForAFeedAdAndStayUsableWhenNoneComes() {
        server.setSwitch("infoStreamAd", "0");
        // The cold start lets the server's switches, this one included, be stored before
        // MainActivity is built.
        coldStart();
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(),
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The home page asks once; its slot stays visible and empty because no ad arrives.
        waitUntil(() -> feedRequests() == 1);
        ViewGroup homeSlot = slotOf(main.currentFragment);
        assertEquals(View.VISIBLE, homeSlot.getVisibility());
        assertEquals(0, homeSlot.getChildCount());
        // The shortcut list still has items, so the page works without an ad.
        RecyclerView shortcuts = main.currentFragment.requireView().findViewById(R.id.list_view);
        assertTrue(shortcuts.getAdapter().getItemCount() > 0);

        // Tapping the tab with this text makes currentFragment the Mine page, which asks a second
        // time.
        withText(main.getWindow().getDecorView(), "我的").performClick();
        waitUntil(() -> feedRequests() == 2);
        ViewGroup mineSlot = slotOf(main.currentFragment);
        assertEquals(View.VISIBLE, mineSlot.getVisibility());
        assertEquals(0, mineSlot.getChildCount());

        // Running request count: each further screen adds exactly one, so RecordSettingActivity
        // must reach 3 and SearchActivity 4.
        int asked = 2;
        for (Class<?> screen : new Class<?>[] {RecordSettingActivity.class, SearchActivity.class}) {
            Activity activity = HostRun.start(screen.getName(), new Intent(main, screen));
            // A separate effectively final copy for the lambda, since asked changes every round.
            int expected = ++asked;
            waitUntil(() -> feedRequests() == expected);
            ViewGroup slot = activity.findViewById(R.id.fl_container);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(0, slot.getChildCount());
            assertTrue(!activity.isFinishing());
        }
    }

    @Test
    public void aPaidUserGetsNoFeedAd() {
        server.setSwitch("infoStreamAd", "0");
        // The member session is stored before the cold start, so the app fetches a member when it
        // starts.
        storeMemberSession(server);
        Intent toMain = coldStart();
        MainActivity main = (MainActivity) HostRun.start(toMain.getComponent().getClassName(), toMain);
        waitUntil(() -> main.currentFragment != null && main.currentFragment.isResumed());
        // Runs any work posted after the resume, so a late ad request would already be logged
        // before the count is checked.
        idle();
        assertEquals(View.GONE, slotOf(main.currentFragment).getVisibility());
        assertEquals(0, feedRequests());
    }
}
