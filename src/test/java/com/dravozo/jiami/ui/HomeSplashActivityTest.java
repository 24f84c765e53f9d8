/*
 * Drives the splash activity under Robolectric and checks what it shows and which screen it starts
 * next. Each test sets up its state first and then launches the splash with HostRun.launch(): a
 * device id, a stored member session and PIN, or a stopped AppServerStandIn. The server field
 * counts the users that the visitor login creates. ConfigStore and MyApplication hold the token,
 * user id and user info that the tests read back.
 */
package com.dravozo.jiami.ui;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.standin.AppServerStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.helper.ConfigStore;

public class HomeSplashActivityTest extends AppTestBase {

    @Test
    public void launcherOpensTheSplashWithItsProgress() {
        Activity splash = HostRun.launch();
        assertTrue(splash instanceof HomeSplashActivity);
        TextView progressText = splash.findViewById(R.id.tvProgress);
        // The progress text may become visible only after the launch returns, so the test polls
        // for it before reading its text, which must start with the loading message.
        waitUntil(() -> progressText.getVisibility() == View.VISIBLE);
        assertTrue(progressText.getText().toString().startsWith("正在加载中…"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.main_progress).getVisibility());
    }

    @Test
    public void freshInstallLogsInAVisitorAndRoutesToTheVipPage() {
        // The device's own id, which Robolectric's device doesn't have by itself.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Activity splash = HostRun.launch();
        Intent next = waitForNextStarted(splash);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The first launch creates exactly one user on the server.
        assertEquals(1, server.userCount());
        assertTrue(MyApplication.getUserInfo().isVisitor());
        assertTrue(!ConfigStore.getToken(app).isEmpty());
        // The visitor login sent the id that the start found, so the same device started again
        // with its data gone gets that visitor back.
        assertEquals("9774d56d682e549c", MyApplication.deviceId);
        String visitor = ConfigStore.getUserId(splash);
        // The stored login is cleared, so the second launch has to log in again. It sends the same
        // device id, so the server still counts one user and hands back the earlier user id.
        MyApplication.clearLoginInfo();
        Activity again = HostRun.launch();
        waitUntil(() -> nextStarted(again) != null);
        assertEquals(1, server.userCount());
        assertEquals(visitor, ConfigStore.getUserId(again));
    }

    @Test
    public void memberWithAPinIsAskedForThePin() {
        storeMemberSession(server);
        ConfigStore.saveSecretPassword(app, "1234");
        Intent next = waitForNextStarted(HostRun.launch());
        assertEquals(PsdCheckActivity.class.getName(), next.getComponent().getClassName());
        // The PIN screen gets type 1. The default of 0 in getIntExtra makes a missing extra fail
        // this check.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void serverDownShowsTheNetworkHintAndStays() {
        AppServerStandIn.stop();
        Activity splash = HostRun.launch();
        // With the server stopped, the splash shows the network hint ("please check the network
        // first") as a toast and starts no other screen.
        waitUntil(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(splash));
    }
}
