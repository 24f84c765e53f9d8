/*
 * Tests the Home tab of the main screen. A member reaches every menu entry directly, while a
 * visitor is sent to the VIP page for both vaults until the server's "value" switch frees them.
 * The site shortcuts in the list either open the browser with their address or switch to the News
 * tab. Screens are started through HostRun, and where each click led is read back with
 * nextStarted.
 */
package com.dravozo.jiami.main;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.databinding.FragmentHomeBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.SettingPasswordActivity;
import com.dravozo.jiami.ui.TheWebActivity;
import com.dravozo.jiami.ui.VipActivity;
import com.dravozo.jiami.ui.home.FileActivity;
import com.dravozo.jiami.ui.home.SearchActivity;

import org.junit.Test;

/** The Home tab: its menu (the vaults, PIN settings, address entry) and its site shortcuts. */
public class HomeFragmentTest extends AppTestBase {

    /**
     * The cast is needed because the main screen exposes its fragment binding under a general
     * type.
     */
    private static FragmentHomeBinding home(MainActivity main) {
        return (FragmentHomeBinding) main.homeFragment.binding;
    }

    /**
     * Returns null instead of throwing when nothing was started, so a test can assert that a click
     * started no activity.
     */
    private static String opened(Activity from) {
        Intent next = nextStarted(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A fresh install: the splash gets the server's config and a visitor, then the user reaches Main. */
    private MainActivity startAsVisitor() {
        // Launches the app as a fresh install would, so the splash fetches the server's current
        // switches and registers a visitor.
        Activity splash = HostRun.launch();
        // The splash's next intent only marks that start-up finished; the main screen is then
        // started with an empty intent.
        waitUntil(() -> nextStarted(splash) != null);
        return (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
    }

    @Test
    public void menuOpensVaultsPinSettingsAndUrlSearchForAMember() {
        MainActivity main = MainActivityTest.startAsMember(server);
        home(main).videoButton.performClick();
        Intent video = nextStarted(main);
        assertEquals(FileActivity.class.getName(), video.getComponent().getClassName());
        // The video and image buttons open the same FileActivity, told apart only by the fileType
        // extra: 0 for video, 1 for image.
        assertEquals(0, video.getIntExtra("fileType", -1));
        home(main).imageButton.performClick();
        Intent image = nextStarted(main);
        assertEquals(FileActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(1, image.getIntExtra("fileType", -1));
        home(main).passwordButton.performClick();
        assertEquals(SettingPasswordActivity.class.getName(), opened(main));
        home(main).homeSearch.performClick();
        assertEquals(SearchActivity.class.getName(), opened(main));
    }

    @Test
    public void vaultGateSendsAnUnpaidUserToTheVipPageUnlessTheServerFreesTheVault() {
        MainActivity main = startAsVisitor();
        home(main).videoButton.performClick();
        // Without payment, both vault buttons start the VIP page instead of the file list.
        assertEquals(VipActivity.class.getName(), opened(main));
        home(main).imageButton.performClick();
        assertEquals(VipActivity.class.getName(), opened(main));

        // The server's "value" switch "0" frees the vaults for everyone (the next start reads it).
        server.setSwitch("value", "0");
        // The switch is read at start, so a new splash run is needed before the change shows.
        main = startAsVisitor();
        home(main).videoButton.performClick();
        assertEquals(FileActivity.class.getName(), opened(main));
    }

    @Test
    public void shortcutOpensItsSiteInTheBrowserAndNewsSwitchesToTheNewsTab() {
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
        // Position 1 holds a site shortcut; the address it must pass in the url extra is fixed in
        // the next assertion.
        home(main).listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = nextStarted(main);
        assertEquals(TheWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.jd.com/", web.getStringExtra("url"));

        // Position 8 starts no activity; after idle lets the tab change run, News is visible and
        // Home is hidden.
        home(main).listView.findViewHolderForAdapterPosition(8).itemView.performClick();
        idle();
        assertEquals(null, nextStarted(main));
        assertTrue(main.newsFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
    }
}
