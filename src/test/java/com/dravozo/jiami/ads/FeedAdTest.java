package com.dravozo.jiami.ads;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.home.SearchActivity;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util.helper.ConfigStore;

/** J03: feed ads over the stand-in SDK, which never has one to give. */
public class FeedAdTest extends AppTestBase {

    private static int feedRequests() {
        return ShadowLog.getLogsForTag("AdFeed").size();
    }

    /** Starts cold (the server's config gets stored) and answers where the splash routed. */
    private static Intent coldStart() {
        Activity splash = HostRun.launch();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(splash)) != null);
        return next[0];
    }

    private static ViewGroup slotOf(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.fl_container);
    }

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

    @Test
    public void screensAskForAFeedAdAndStayUsableWhenNoneComes() {
        server.setSwitch("infoStreamAd", "0");
        coldStart();
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(),
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitUntil(() -> feedRequests() == 1);
        ViewGroup homeSlot = slotOf(main.currentFragment);
        assertEquals(View.VISIBLE, homeSlot.getVisibility());
        assertEquals(0, homeSlot.getChildCount());
        RecyclerView shortcuts = main.currentFragment.requireView().findViewById(R.id.list_view);
        assertTrue(shortcuts.getAdapter().getItemCount() > 0);

        withText(main.getWindow().getDecorView(), "我的").performClick();
        waitUntil(() -> feedRequests() == 2);
        ViewGroup mineSlot = slotOf(main.currentFragment);
        assertEquals(View.VISIBLE, mineSlot.getVisibility());
        assertEquals(0, mineSlot.getChildCount());

        int asked = 2;
        for (Class<?> screen : new Class<?>[] {RecordSettingActivity.class, SearchActivity.class}) {
            Activity activity = HostRun.start(screen.getName(), new Intent(main, screen));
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
        String token = server.signIn("1");
        server.makeMember(token, System.currentTimeMillis() + 86_400_000L);
        ConfigStore.saveToken(RuntimeEnvironment.getApplication(), token);
        MyApplication.setUserId("member");
        Intent toMain = coldStart();
        MainActivity main = (MainActivity) HostRun.start(toMain.getComponent().getClassName(), toMain);
        waitUntil(() -> main.currentFragment != null && main.currentFragment.isResumed());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, slotOf(main.currentFragment).getVisibility());
        assertEquals(0, feedRequests());
    }
}
