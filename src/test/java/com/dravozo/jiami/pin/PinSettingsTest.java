/*
 * Drives SettingPasswordActivity, started with a type extra, through its set, clear and update
 * paths for the PIN and the icon dialogs that follow them. Each test seeds state with signIn and
 * ConfigStore and types digits into the hidden input with PinTestBase.type. It then reads dialogs
 * by fragment tag, the stored PIN, the next started intent and the enabled launcher aliases. Paid
 * state decides whether setting a PIN or swapping the icon goes ahead; unpaid users are sent to
 * the page VipIntentLauncher resolves. In CLEAR mode the check runs half a second after the fourth
 * digit, so those tests advance the looper with afterCheck.
 */
package com.dravozo.jiami.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.dialog.ReplaceIconDialog;
import com.dravozo.jiami.dialog.SettingPasswordSuccessDialog;
import com.dravozo.jiami.ui.PsdCheckActivity;
import com.dravozo.jiami.ui.SettingPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.login.VipIntentLauncher;
import app.util.helper.ConfigStore;

/** Set, clear and update the PIN on the settings screen, and the icon choice after it. */
public class PinSettingsTest extends PinTestBase {

    /**
     * The tests pass 0 to open the PIN controls and 1 for the icon area.
     */
    private static SettingPasswordActivity settings(int type) {
        return (SettingPasswordActivity) HostRun.start(SettingPasswordActivity.class.getName(),
                new Intent().putExtra("type", type));
    }

    private static String text(SettingPasswordSuccessDialog dialog, int id) {
        // requireView throws IllegalStateException when the dialog has no view yet. Callers pass a
        // dialog taken from dialog(), which idles first.
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    /** The VIP page the app sends an unpaid user to (the launcher's own choice). */
    private static ComponentName vipPage(SettingPasswordActivity settings) {
        // The expected page comes from the launcher itself with a null argument, so the assertion
        // follows whatever component it picks instead of naming a class.
        return new VipIntentLauncher(settings).resolveTargetIntent(null).getComponent();
    }

    /** Lets the half-second check that follows the 4th digit in CLEAR mode run. */
    private static void afterCheck() {
        // idleFor moves the main looper's clock 500 ms ahead and runs the tasks posted with a
        // delay up to then, which is where the CLEAR-mode check sits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void unpaidUserIsSentToTheVipPageInsteadOfTheInput() {
        signIn(false);
        SettingPasswordActivity settings = settings(0);
        assertEquals(View.VISIBLE, settings.binding.tvSetting.getVisibility());
        // With no PIN stored, only the set action shows and clear is hidden.
        assertEquals(View.GONE, settings.binding.tvClear.getVisibility());
        settings.binding.tvSetting.performClick();
        assertEquals(vipPage(settings), HostRun.nextStarted(settings).getComponent());
        // The unpaid tap starts the VIP page and leaves the digit input hidden.
        assertEquals(View.GONE, settings.binding.llPassword.getVisibility());
    }

    @Test
    public void paidUserSetsAPinAndPicksTheIconThatBecomesTheOnlyLauncher() {
        signIn(true);
        SettingPasswordActivity settings = settings(0);
        settings.binding.tvSetting.performClick();
        assertEquals(View.VISIBLE, settings.binding.llPassword.getVisibility());
        assertEquals("密码设置", settings.binding.tvTitle.getText().toString());
        type(settings.binding.etPassword, "4682");
        // The PIN is saved as soon as the fourth digit is typed, before the success dialog is
        // confirmed.
        assertEquals("4682", ConfigStore.getSecretPassword(app));

        SettingPasswordSuccessDialog success = dialog(settings, "SettingPasswordSuccessDialog");
        assertEquals("私密安全空间加密成功", text(success, R.id.tv_title));
        assertTrue(text(success, R.id.tv_content).startsWith("您的密码是:4682,"));
        // Confirming the success dialog is what brings up the icon dialog.
        success.requireView().findViewById(R.id.tv_confirm).performClick();

        ReplaceIconDialog icons = dialog(settings, "ReplaceIconDialog");
        assertEquals(View.VISIBLE, icons.binding.rvIcons.getVisibility());
        // Row index 2 enables newLauncherActivity3: the alias number is the row index plus one, as
        // PinSetupTest's row 4 and newLauncherActivity5 also show.
        rows(icons.binding.rvIcons).get(2).performClick();
        idle();
        icons.binding.btnConfirm.performClick();
        assertEquals("已为您替换应用图标，请查看", ShadowToast.getTextOfLatestToast());
        // Only the chosen alias is listed, so DefaultAlias has been disabled at the same time.
        assertEquals(Arrays.asList(".newLauncherActivity3"), enabledAliases());
        // The same tag is looked up again after confirming, and the dialog found under it now
        // shows the done state.
        ReplaceIconDialog done = dialog(settings, "ReplaceIconDialog");
        assertEquals("图标已替换成功", done.binding.tvTips.getText().toString());
        // Swapping the icon leaves the saved PIN as it was.
        assertEquals("4682", ConfigStore.getSecretPassword(app));
    }

    @Test
    public void cancellingTheSuccessDialogTakesTheNewPinBack() {
        signIn(true);
        SettingPasswordActivity settings = settings(0);
        settings.binding.tvSetting.performClick();
        type(settings.binding.etPassword, "4682");
        SettingPasswordSuccessDialog success = dialog(settings, "SettingPasswordSuccessDialog");
        success.requireView().findViewById(R.id.tv_cancel).performClick();
        // Cancel takes back the PIN that was saved on the fourth digit, and empties the input and
        // its boxes.
        assertEquals("", ConfigStore.getSecretPassword(app));
        assertEquals("", settings.binding.etPassword.getText().toString());
        assertEquals("", settings.binding.tvFour.getText().toString());
        // No icon dialog follows a cancel.
        assertNull(dialog(settings, "ReplaceIconDialog"));
    }

    @Test
    public void clearRefusesAWrongOldPinAndRemovesTheVerifiedOne() {
        ConfigStore.saveSecretPassword(app, "1357");
        SettingPasswordActivity settings = settings(0);
        // With a PIN stored, the set action is hidden and clear is offered instead.
        assertEquals(View.GONE, settings.binding.tvSetting.getVisibility());
        settings.binding.tvClear.performClick();
        assertEquals("旧密码验证", settings.binding.tvTitle.getText().toString());

        // 1375 has the right digits in the wrong order. It is refused, the boxes are emptied and
        // the stored PIN stays.
        type(settings.binding.etPassword, "1375");
        afterCheck();
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", settings.binding.tvOne.getText().toString());
        assertEquals("1357", ConfigStore.getSecretPassword(app));

        type(settings.binding.etPassword, "1357");
        afterCheck();
        SettingPasswordSuccessDialog verified = dialog(settings, "SettingPasswordSuccessDialog");
        assertEquals("需要解除密码吗？", text(verified, R.id.tv_title));
        assertTrue(text(verified, R.id.tv_content).contains("旧密码为1357,"));
        verified.requireView().findViewById(R.id.tv_confirm).performClick();
        // Confirming the removal empties the stored PIN and returns the mode to NEW, so the next
        // entry sets a fresh PIN.
        assertEquals("", ConfigStore.getSecretPassword(app));
        assertEquals(SettingPasswordActivity.PasswordMode.NEW, settings.mode);
    }

    @Test
    public void cancellingTheRemovalKeepsThePinAndLeavesThroughThePad() {
        ConfigStore.saveSecretPassword(app, "1357");
        SettingPasswordActivity settings = settings(0);
        settings.binding.tvClear.performClick();
        type(settings.binding.etPassword, "1357");
        afterCheck();
        SettingPasswordSuccessDialog verified = dialog(settings, "SettingPasswordSuccessDialog");
        verified.requireView().findViewById(R.id.tv_cancel).performClick();
        // Cancelling starts the pad with type 2 and finishes this screen. PinUnlockTest shows that
        // a type 2 pad only closes on the right PIN.
        Intent pad = HostRun.nextStarted(settings);
        assertEquals(PsdCheckActivity.class.getName(), pad.getComponent().getClassName());
        assertEquals(2, pad.getIntExtra("type", 0));
        assertTrue(settings.isFinishing());
        assertEquals("1357", ConfigStore.getSecretPassword(app));
    }

    @Test
    public void updateDropsTheOldPinAndOffersToSetANewOne() {
        signIn(true);
        ConfigStore.saveSecretPassword(app, "1357");
        SettingPasswordActivity settings = settings(0);
        settings.binding.tvUpdate.performClick();
        // Update empties the stored PIN at once, with no old-PIN entry, and swaps the update
        // action for the set action.
        assertEquals("", ConfigStore.getSecretPassword(app));
        assertEquals(View.VISIBLE, settings.binding.tvSetting.getVisibility());
        assertEquals(View.GONE, settings.binding.tvUpdate.getVisibility());
        settings.binding.tvSetting.performClick();
        // The new PIN is set through the same path as a first PIN, and is saved on its fourth
        // digit.
        type(settings.binding.etPassword, "8642");
        assertEquals("8642", ConfigStore.getSecretPassword(app));
    }

    @Test
    public void iconAreaAsksForAPinFirstThenGatesUnpaidUsers() {
        SettingPasswordActivity settings = settings(1);
        settings.binding.ivReplace.performClick();
        ReplaceIconDialog empty = dialog(settings, "ReplaceIconDialog");
        // With no PIN stored, the icon area shows a dialog asking the user to set a PIN first.
        assertEquals("要先设置密码锁才能使用该功能哦", empty.binding.tvTips.getText().toString());
        empty.binding.btnConfirm.performClick();
        // Its confirm button starts the PIN settings screen.
        assertEquals(SettingPasswordActivity.class.getName(), HostRun.nextStarted(settings).getComponent().getClassName());

        signIn(false);
        ConfigStore.saveSecretPassword(app, "1357");
        settings.binding.ivReplace.performClick();
        ReplaceIconDialog replace = dialog(settings, "ReplaceIconDialog");
        // Now unpaid with a PIN stored, the user picks row 6 and confirms.
        rows(replace.binding.rvIcons).get(6).performClick();
        replace.binding.btnConfirm.performClick();
        assertEquals(vipPage(settings), HostRun.nextStarted(settings).getComponent());
        // The unpaid confirm sends the user to the VIP page and leaves only DefaultAlias enabled,
        // so no icon was swapped.
        assertEquals(Collections.singletonList(".DefaultAlias"), enabledAliases());
        // The dialog stays attached instead of being removed.
        assertFalse(replace.isRemoving());
    }
}
