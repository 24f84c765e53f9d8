/*
 * Drives the account-and-password screen through its three gates: the agreement tick, both fields
 * filled, and the server's verdict. It then checks that a successful login leaves a phone user
 * whose number heads the Mine tab and that the password never reaches the log. A second test
 * checks that a refusal leaves the visitor on the screen.
 */
package com.dravozo.jiami.login;

import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Account and password login. */
public class AccountLoginTest extends LoginTestBase {

    @Test
    public void accountLoginNeedsTheTickAndBothFieldsThenLogsInTheTestAccount() {
        LoginAccountActivity screen = open(LoginAccountActivity.class);
        screen.binding.accountInput.setText("test");
        screen.binding.passwordInput.setText("123456");
        screen.binding.submitButton.performClick();
        // The tick is still off, so the submit is refused on the agreement before the filled
        // fields matter.
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());

        // The tick stays on from here on, so only the emptied password can explain the next
        // refusal.
        screen.binding.checkToggle.performClick();
        screen.binding.passwordInput.setText("");
        screen.binding.submitButton.performClick();
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());

        screen.binding.passwordInput.setText("123456");
        screen.binding.submitButton.performClick();
        // Login completes asynchronously, so the test polls until the screen finishes itself
        // before reading the toast and the user.
        waitUntil(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getUserInfo().isPhoneUser());
        // The header is read from a freshly opened main screen, so it reflects the stored user
        // rather than a stale view.
        assertEquals("13800000000", mineHeaderName());
        // No log line may contain the password text, even when login succeeds.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("123456")));
    }

    @Test
    public void refusedCredentialsAreToldAndKeepTheVisitorOnTheScreen() {
        LoginAccountActivity screen = open(LoginAccountActivity.class);
        screen.binding.checkToggle.performClick();
        screen.binding.accountInput.setText("test");
        screen.binding.passwordInput.setText("wrong");
        screen.binding.submitButton.performClick();
        // The refusal arrives asynchronously, so the test waits for any toast before comparing its
        // exact text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败(): 账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must not finish the screen or replace the visitor with another user.
        assertFalse(screen.isFinishing());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }
}
