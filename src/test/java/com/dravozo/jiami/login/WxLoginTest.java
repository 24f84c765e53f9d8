/*
 * Tests WeChat login on the dedicated WeChat screen and on the three other login screens.
 * recordWxRequests wraps the app's WeChat API so every sendReq is recorded with its answer. Each
 * screen must refuse the WeChat button until the agreement is ticked, then send exactly one auth
 * request. Posting the login code on the event bus, as the WeChat callback would, finishes the
 * screen with a logged-in WeChat user. A further test checks each screen's agreement and privacy
 * links.
 */
package com.dravozo.jiami.login;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.EB_WxLoginCode;
import com.dravozo.jiami.ui.LoginWxActivity;
import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;
import com.dravozo.jiami.ui.mine.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** WeChat login from the four login screens. */
public class WxLoginTest extends LoginTestBase {

    @Test
    public void wxLoginScreenNeedsTheTickSendsTheAuthRequestAndItsCodeLogsIn() {
        List<SentReq> sent = recordWxRequests();
        LoginWxActivity screen = open(LoginWxActivity.class);
        screen.binding.wxLoginView.performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        // An empty record proves the untick refusal happens before anything reaches the SDK.
        assertTrue(sent.isEmpty());

        screen.binding.agreeView.performClick();
        screen.binding.wxLoginView.performClick();
        assertEquals(1, sent.size());
        // The auth request must ask for the user-info scope; the cast holds because the screen
        // sends a SendAuth.Req.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0).req).scope);
        // The real SDK refuses here: no WeChat app whose signature it could check is installed.
        assertFalse(sent.get(0).answer);

        // WeChat answers through WXEntryActivity, which posts the code.
        EventBus.getDefault().post(new EB_WxLoginCode("wx-code-1"));
        // The screen is subscribed to the bus while it is open, so this post drives the login,
        // which finishes asynchronously.
        waitUntil(screen::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(screen).getResultCode());
        // A guest status of 1 is what every WeChat login here is checked to leave, matching the
        // "微信用户" header name.
        assertEquals(1, MyApplication.getUserInfo().getGuestStatus());
        assertEquals("微信用户", mineHeaderName());
    }

    @Test
    public void theOtherLoginScreensGateWeChatOnTheTickAndLogInWithItsCode() {
        List<SentReq> sent = recordWxRequests();
        LoginActivity entry = open(LoginActivity.class);
        // All three screens share one recorder, so checkWeChatLogin compares counts against the
        // size before each screen rather than absolute numbers.
        checkWeChatLogin(entry, entry.binding.wechatButton, entry.binding.checkToggle, sent);
        LoginAccountActivity account = open(LoginAccountActivity.class);
        checkWeChatLogin(account, account.binding.wechatButton, account.binding.checkToggle, sent);
        com.dravozo.jiami.vip.LoginActivity phone = open(com.dravozo.jiami.vip.LoginActivity.class);
        checkWeChatLogin(phone, phone.binding.wechatLogin, phone.binding.agreeCheck, sent);
        // The phone login screen is the one that reports 200 to its caller after a WeChat login,
        // like the dedicated WeChat screen.
        assertEquals(200, shadowOf(phone).getResultCode());
        // After three WeChat logins, one per screen, all with the same code, the server holds a
        // single user.
        assertEquals(1, server.userCount());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginWxActivity wx = open(LoginWxActivity.class);
        checkOpensPage(wx, wx.binding.openZeroView, 0);
        checkOpensPage(wx, wx.binding.openOneView, 1);
        LoginActivity entry = open(LoginActivity.class);
        checkOpensPage(entry, entry.binding.userAgreementText, 0);
        checkOpensPage(entry, entry.binding.privacyPolicyText, 1);
        LoginAccountActivity account = open(LoginAccountActivity.class);
        checkOpensPage(account, account.binding.userAgreementText, 0);
        checkOpensPage(account, account.binding.privacyPolicyText, 1);
        com.dravozo.jiami.vip.LoginActivity phone = open(com.dravozo.jiami.vip.LoginActivity.class);
        // The phone login screen is checked only for its single protocol link, which opens type 0.
        checkOpensPage(phone, phone.binding.protocolText, 0);
    }

    private static void checkOpensPage(Activity screen, View link, int type) {
        link.performClick();
        // nextStarted reads the intent the screen just started, so each link click must start
        // exactly the web page checked here.
        Intent page = nextStarted(screen);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The -1 default makes a missing "type" extra fail, not pass as page 0.
        assertEquals(type, page.getIntExtra("type", -1));
    }

    private void checkWeChatLogin(Activity screen, View wechat, View tick, List<SentReq> sent) {
        // The saved user is reset with null before each screen, so the guest status checked after
        // the code arrives comes from this screen's login.
        MyApplication.saveUserInfo(null);
        int before = sent.size();
        wechat.performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        // A tap without the tick must leave the shared record at its size before this screen.
        assertEquals(before, sent.size());
        tick.performClick();
        wechat.performClick();
        // With the tick on, one tap adds exactly one request.
        assertEquals(before + 1, sent.size());

        EventBus.getDefault().post(new EB_WxLoginCode("wx-code-2"));
        waitUntil(screen::isFinishing);
        assertEquals(1, MyApplication.getUserInfo().getGuestStatus());
        // The screen is destroyed right away so it leaves the event bus before the next screen's
        // code is posted; otherwise that post would reach it too.
        close(screen);
    }
}
