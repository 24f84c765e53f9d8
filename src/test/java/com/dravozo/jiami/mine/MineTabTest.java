/*
 * Tests MainActivity's Mine tab under Robolectric. openMineTab launches MainActivity through
 * HostRun and taps the Mine tab, and mine() reaches into the tab fragment's binding;
 * MineScreensTest shares both helpers. The tests check the header for a visitor and for a
 * signed-in member, and that each menu row starts the expected screen with the right type extra.
 * They also check that the personalised switch is kept in shared preferences across a new
 * MainActivity, and that the update row only toasts.
 */
package com.dravozo.jiami.mine;

import static com.dravozo.jiami.HostRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.databinding.FragmentMineBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.AboutUsActivity;
import com.dravozo.jiami.ui.mine.ContactUsActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.mine.RecordActivity;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;
import com.dravozo.jiami.ui.mine.SuggestionActivity;
import com.dravozo.jiami.vip.LoginActivity;
import com.dravozo.jiami.vip.VipRenewalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The Mine tab's header and menu, and its "check for update". */
public class MineTabTest extends AppTestBase {

    /** MainActivity with its Mine tab chosen as a user taps it. */
    static MainActivity openMineTab() {
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
        // Tapping the tab and then idling lets the Mine fragment be created and bound before
        // mine() reads its binding.
        main.binding.mineTab.performClick();
        idle();
        return main;
    }

    static FragmentMineBinding mine(MainActivity main) {
        // The cast is needed because the fragment's binding field is declared under another type.
        // It fails at once if the Mine fragment holds a different binding.
        return (FragmentMineBinding) main.mineFragment.binding;
    }

    @Test
    public void headerShowsTheVisitorThenTheSignedInMember() {
        MainActivity main = openMineTab();
        FragmentMineBinding mine = mine(main);
        // A visitor sees the login prompt, the join-membership line and the avatar view.
        assertEquals("点击登录", mine.tvNickname.getText().toString());
        assertEquals("开通会员,享所有特权", mine.tvUserId.getText().toString());
        assertEquals(View.VISIBLE, mine.avatarImage.getVisibility());

        // The membership ends three days ahead (3 × 86,400,000 ms), so the header must show a
        // future date in yyyy-MM-dd form.
        long end = System.currentTimeMillis() + 3 * 86_400_000L;
        signIn("1", end);
        // The tab is switched away and back so the header is rebuilt for the new sign-in state
        // before it is read.
        main.binding.homeTab.performClick();
        idle();
        main.binding.mineTab.performClick();
        idle();
        assertEquals("测试用户", mine.tvNickname.getText().toString());
        assertEquals("会员有效期至：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)), mine.tvUserId.getText().toString());
        // For a signed-in member the avatar view is GONE instead of VISIBLE.
        assertEquals(View.GONE, mine.avatarImage.getVisibility());
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        MainActivity main = openMineTab();
        FragmentMineBinding mine = mine(main);
        // Each entry holds the menu view, the activity it must start and the expected "type"
        // extra. -1 means no extra, since -1 is also the default the check reads with.
        Object[][] items = {
                {mine.menuItemOne, SuggestionActivity.class, -1},
                {mine.menuItemThree, WebViewActivity.class, 1},
                {mine.menuItemFour, WebViewActivity.class, 0},
                {mine.menuItemFive, AboutUsActivity.class, -1},
                {mine.menuItemSix, InfoSafeSettingActivity.class, -1},
                {mine.menuItemEight, ContactUsActivity.class, -1},
                {mine.menuItemNine, RecordActivity.class, -1},
                {mine.menuItemTen, RecordSettingActivity.class, -1},
        };
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            idle();
            Intent next = nextStarted(main);
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            assertEquals((int) item[2], next.getIntExtra("type", -1));
            // Each target screen is then started for real and must not finish at once, which
            // catches a screen that closes on launch.
            Activity screen = HostRun.start(next.getComponent().getClassName(), next);
            assertFalse(screen.isFinishing());
        }
        // The VIP entry goes through the app's VIP launcher.
        mine.avatarImage.performClick();
        idle();
        // As a visitor, the avatar view tap leads to VipRenewalActivity.
        assertEquals(VipRenewalActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // A visitor's header tap asks for a login (one-key login is not there: the login page).
        tapHeader(mine);
        assertEquals(LoginActivity.class.getName(), waitForNextStarted(main).getComponent().getClassName());
    }

    @Test
    public void personalisedSwitchFlipsAndIsKept() {
        MainActivity main = openMineTab();
        FragmentMineBinding mine = mine(main);
        // The personalised switch starts selected.
        assertTrue(mine.arrowImage.isSelected());
        mine.menuItemTwo.performClick();
        idle();
        assertFalse(mine.arrowImage.isSelected());
        // The preference is read with a fallback of 1, so a 0 can only come from the write the tap
        // made.
        assertEquals(0, app.getSharedPreferences("JUZHEN_Account_DATA", 0).getInt("gxh", 1));

        // A second MainActivity reads the preference afresh, showing the off state outlives the
        // first activity.
        MainActivity again = openMineTab();
        assertFalse(mine(again).arrowImage.isSelected());
        mine(again).menuItemTwo.performClick();
        idle();
        assertTrue(mine(again).arrowImage.isSelected());
        // Here the fallback is 0, so reading 1 proves the switch wrote it back on.
        assertEquals(1, app.getSharedPreferences("JUZHEN_Account_DATA", 0).getInt("gxh", 0));
    }

    @Test
    public void checkForUpdateOnlyToasts() {
        MainActivity main = openMineTab();
        mine(main).menuItemSeven.performClick();
        idle();
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        // No screen is started by the update row.
        assertNull(nextStarted(main));
    }
}
