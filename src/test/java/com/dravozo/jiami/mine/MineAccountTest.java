/*
 * Tests logging out and cancelling the account from the settings and the about-us screens, each
 * reached from the Mine tab by a signed-in user. The settings screen confirms through a two-button
 * dialog and, on success, clears the stored token and leaves a visitor. The about-us screen
 * confirms through its tip dialog and signs in a fresh visitor. userInfoErrorFor asks the server
 * about an old token to prove that the session or the user is really gone. One test stops the
 * server to check that logout fails without clearing the local token.
 */
package com.dravozo.jiami.mine;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.standin.AppServerStandIn;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.mine.AboutUsActivity;
import com.dravozo.jiami.ui.mine.SettingActivity;

import net.ResultListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.UserService;
import app.dialog.TipDialogHelper;
import app.dialog.TwoButtonDialog;
import app.util.helper.ConfigStore;
import common.util.AppUtils;

/** Logging out and cancelling the account, from the settings and the about-us screens. */
public class MineAccountTest extends AppTestBase {

    /** The settings screen, reached as a signed-in user taps the Mine header. */
    private SettingActivity openSettings() {
        // The signed-in user's header tap starts the settings screen; that intent is read back and
        // started so the test drives the real screen.
        MainActivity main = MineTabTest.openMineTab();
        tapHeader(MineTabTest.mine(main));
        idle();
        Intent next = nextStarted(main);
        return (SettingActivity) HostRun.start(next.getComponent().getClassName(), next);
    }

    private AboutUsActivity openAboutUs() {
        MainActivity main = MineTabTest.openMineTab();
        // The fifth menu item leads to about-us; idle lets the click's start happen before
        // nextStarted reads it.
        MineTabTest.mine(main).menuItemFive.performClick();
        idle();
        Intent next = nextStarted(main);
        return (AboutUsActivity) HostRun.start(next.getComponent().getClassName(), next);
    }

    private static void confirmTwoButtonDialog(String message) {
        // The cast holds only if the latest dialog is the confirmation just opened; its message is
        // checked before confirming so a different dialog fails the test.
        TwoButtonDialog dialog = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, dialog.messageView.getText().toString());
        dialog.confirmButton.performClick();
    }

    private static void confirmTip(AboutUsActivity about, String message) {
        // about-us shows its confirmation through its own tip helper, not a dialog the shadow
        // tracks, so the helper's binding is read directly.
        TipDialogHelper tip = about.tipDialogHelper;
        assertEquals(message, tip.binding.messageView.getText().toString());
        tip.binding.confirmView.performClick();
    }

    /** The server's error code for this token's user info, or "" when it answers the user. */
    private static String userInfoErrorFor(String token) {
        // The token under test is stored and the user service reset before the fetch, so the
        // request is made for this token.
        ConfigStore.saveToken(RuntimeEnvironment.getApplication(), token);
        UserService.instance.reset();
        // A one-element array carries the answer out of the anonymous listener; null means no
        // reply yet, which waitUntil polls for. Example: a dropped token yields "401", an accepted
        // one "".
        String[] code = new String[1];
        AppUtils.fetchUserInfo(new ResultListener() {
            @Override
            public void onSuccess(Object data) {
                code[0] = "";
            }

            @Override
            public void onError(String c, String msg, String content) {
                code[0] = c;
            }
        });
        waitUntil(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void settingsLogoutEndsTheSessionOnTheServer() {
        // The token is kept so the server can be asked about it after the logout.
        String token = signIn("1", 0);
        SettingActivity settings = openSettings();
        settings.binding.itemContainer.performClick();
        confirmTwoButtonDialog("确定退出登录吗？");
        waitUntil(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(ConfigStore.getToken(settings)));
        assertTrue(MyApplication.getUserInfo().isVisitor());
        // The server answering the old token with 401 shows the session ended there and not only
        // in local storage.
        assertEquals("401", userInfoErrorFor(token));
    }

    @Test
    public void settingsCancelDropsTheUser() {
        String token = signIn("1", 0);
        SettingActivity settings = openSettings();
        // The cancel entry asks its own confirmation, checked by text before confirming.
        settings.binding.rlTop.performClick();
        confirmTwoButtonDialog("确定注销账号吗？");
        // Both the toast and the cleared token are waited for, since the token may be cleared
        // after the toast appears.
        waitUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()) && TextUtils.isEmpty(ConfigStore.getToken(settings)));
        // Cancelling removes the only user from the server.
        assertEquals(0, server.userCount());
        assertEquals("401", userInfoErrorFor(token));
    }

    @Test
    public void settingsLogoutWithTheServerDownSaysSoAndCloses() {
        signIn("1", 0);
        SettingActivity settings = openSettings();
        // The server stops after the settings screen is open, so only the logout request meets it
        // down.
        AppServerStandIn.stop();
        settings.binding.itemContainer.performClick();
        confirmTwoButtonDialog("确定退出登录吗？");
        waitUntil(settings::isFinishing);
        // With no server, the screen still finishes but tells the user to check the network.
        assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
        // A failed logout must keep the local token.
        assertFalse(TextUtils.isEmpty(ConfigStore.getToken(settings)));
    }

    @Test
    public void aboutUsLogoutSignsInANewVisitor() {
        String token = signIn("1", 0);
        AboutUsActivity about = openAboutUs();
        about.binding.aboutLogoutButton.performClick();
        confirmTip(about, "确定退出登录吗？");
        waitUntil(about::isFinishing);
        // Logout keeps the old user on the server and registers a new visitor, so the server has
        // two users and the stored token differs.
        assertEquals(2, server.userCount());
        assertNotEquals(token, ConfigStore.getToken(about));
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    @Test
    public void aboutUsCancelDropsTheUserAndSignsInAVisitor() {
        String token = signIn("1", 0);
        AboutUsActivity about = openAboutUs();
        about.binding.aboutCancelAccountButton.performClick();
        confirmTip(about, "确定注销账号吗？");
        waitUntil(about::isFinishing);
        // Cancelling removes the old user and registers a visitor, leaving one user.
        assertEquals(1, server.userCount());
        String visitorToken = ConfigStore.getToken(about);
        assertTrue(MyApplication.getUserInfo().isVisitor());
        // The old token is refused while the new visitor's token is answered.
        assertEquals("401", userInfoErrorFor(token));
        assertEquals("", userInfoErrorFor(visitorToken));
    }
}
