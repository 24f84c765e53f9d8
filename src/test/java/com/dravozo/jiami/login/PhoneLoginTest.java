/*
 * Tests phone login. The visitor path starts from the Mine header, where the one-key attempt fails
 * and hands off to the SMS-code screen. That screen needs the agreement tick and a server-issued
 * code, and it returns 200 to its caller on success. The refusal path covers a rejected number, a
 * missing code and a wrong code. It also checks that a visitor leaving returns 202 and stops the
 * resend countdown.
 */
package com.dravozo.jiami.login;

import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.databinding.FragmentMineBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.vip.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Phone login, Umeng one-key first, then the SMS code. */
public class PhoneLoginTest extends LoginTestBase {
    /**
     * The same number is used to request a code and then to read back the code the server recorded
     * for it.
     */
    private static final String PHONE = "13900000001";

    @Test
    public void visitorTappingTheMineHeaderFallsBackToTheSmsCodeAndLogsIn() {
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        FragmentMineBinding mine = openMine(main);
        assertEquals("点击登录", mine.tvNickname.getText().toString());
        tapHeader(mine);
        // The progress dialog must be showing while the one-key attempt runs; the next assertions
        // check that it is dismissed once the attempt gives up.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        // The one-key stand-in has no token: the failure action opens the SMS-code login.
        Intent next = waitForNextStarted(main.get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(progress.isShowing());

        LoginActivity screen = open(LoginActivity.class, next).get();
        screen.binding.phoneValue.setText(PHONE);
        screen.binding.sendCode.performClick();
        // Sending the code is asynchronous; the success toast marks the reply, after which the
        // send button stays disabled while its countdown runs.
        waitUntil(() -> "成功$".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.binding.sendCode.isEnabled());
        // The code is read from the server's record for this number, so the test enters exactly
        // what was texted.
        screen.binding.verifyValue.setText(server.textedCode(PHONE));
        screen.binding.loginButton.performClick();
        // The correct code is refused here only because the agreement box is still unticked.
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());

        screen.binding.agreeCheck.performClick();
        screen.binding.loginButton.performClick();
        waitUntil(screen::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // 200 is the result code this screen sets on a successful login; the second test checks
        // 202 for a visitor who leaves.
        assertEquals(200, shadowOf(screen).getResultCode());
        close(screen);
        // Pausing and resuming the main screen makes the Mine header show the newly logged-in
        // phone number.
        main.pause().resume();
        assertEquals(PHONE, mine.tvNickname.getText().toString());
    }

    @Test
    public void refusedPhoneOrCodeIsToldAndKeepsTheVisitor() {
        LoginActivity screen = open(LoginActivity.class);
        screen.binding.agreeCheck.performClick();
        screen.binding.phoneValue.setText("12345");
        screen.binding.sendCode.performClick();
        // The server refuses a five-digit number; the button must return to its idle label and
        // stay enabled so another send is possible.
        waitUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", screen.binding.sendCode.getText().toString());
        assertTrue(screen.binding.sendCode.isEnabled());

        screen.binding.phoneValue.setText(PHONE);
        screen.binding.loginButton.performClick();
        // A phone number with an empty code is refused on the screen before any request is made.
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        screen.binding.sendCode.performClick();
        // This wait ensures the server has issued a code before the wrong one is derived from it.
        waitUntil(() -> server.textedCode(PHONE) != null);
        // Prefixing "x" guarantees the entered code differs from the issued one, so the server
        // must answer with the wrong-code message.
        screen.binding.verifyValue.setText("x" + server.textedCode(PHONE));
        screen.binding.loginButton.performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(MyApplication.getUserInfo().isVisitor());

        // Closed by a visitor (back, which the system answers with finish): the caller gets 202,
        // and the countdown ends with the screen.
        screen.finish();
        // finish alone sets 202, since no login happened.
        assertEquals(202, shadowOf(screen).getResultCode());
        String left = screen.binding.sendCode.getText().toString();
        close(screen);
        // Sixty-one seconds of main-looper time pass after the screen is destroyed; an unchanged
        // label shows no countdown tick touched the button after close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(left, screen.binding.sendCode.getText().toString());
    }
}
