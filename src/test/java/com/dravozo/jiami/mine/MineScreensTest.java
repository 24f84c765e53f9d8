/*
 * Drives the screens reached from the Mine menu under Robolectric. Each test opens MainActivity's
 * Mine tab, taps one menu row and starts the recorded intent's activity through HostRun, so the
 * screen runs as if the system had launched it. Assertions read the screen's view binding, the
 * latest toast, the clipboard, the next started intent and ConfigStore. What one screen saves is
 * therefore checked through the same store the app reads. Opening the tab and reaching its binding
 * are borrowed from MineTabTest.
 */
package com.dravozo.jiami.mine;

import static com.dravozo.jiami.HostRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.MyAppServerConfigInfo;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.AboutUsActivity;
import com.dravozo.jiami.ui.mine.ContactUsActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.mine.SuggestionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.util.helper.ConfigStore;

/** The screens of the Mine menu: suggestion, contact us, the about-us switches, information safety. */
public class MineScreensTest extends AppTestBase {

    /** The screen that a Mine menu row opens, started as the system would. */
    private static Activity openFromMine(int row) {
        // Each call builds a fresh MainActivity, so the row index always picks from a newly bound
        // Mine tab and nothing from an earlier call's activity is reused.
        MainActivity main = MineTabTest.openMineTab();
        // The array order defines the row argument: 0, 1, 2 and 3 open SuggestionActivity,
        // AboutUsActivity, InfoSafeSettingActivity and ContactUsActivity, the same pairing
        // MineTabTest.eachMenuItemOpensItsScreen checks. Other rows can't be reached through this
        // helper.
        View[] rows = {MineTabTest.mine(main).menuItemOne, MineTabTest.mine(main).menuItemFive,
                MineTabTest.mine(main).menuItemSix, MineTabTest.mine(main).menuItemEight};
        rows[row].performClick();
        // Idling before reading the started intent lets any work the click queued on the main
        // looper finish, so the start request is recorded by then.
        idle();
        Intent next = nextStarted(main);
        // The class to start comes from the intent's own component, so the helper returns whatever
        // screen the row really launched. The caller's cast then throws ClassCastException if a
        // row opens a different screen.
        return HostRun.start(next.getComponent().getClassName(), next);
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first view found is clicked. With no match, get(0) throws
        // IndexOutOfBoundsException and the test fails at the lookup rather than later.
        found.get(0).performClick();
        // Idling after the click lets a start or finish that the click caused be recorded before
        // the caller checks it.
        idle();
    }

    @Test
    public void suggestionIsRefusedUntilTextAndContactAreGiven() {
        SuggestionActivity suggestion = (SuggestionActivity) openFromMine(0);
        // Only the contact is filled, so the empty-content check must fire first and the screen
        // must stay open.
        suggestion.binding.suggestionContactInput.setText("13800000000");
        suggestion.binding.suggestionSubmitButton.performClick();
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());

        suggestion.binding.suggestionContentInput.setText("好用");
        // Once content is typed the submit button reports selected, while the contact still holds
        // a number. The contact is then cleared to show that the contact check runs separately on
        // submit.
        assertTrue(suggestion.binding.suggestionSubmitButton.isSelected());
        suggestion.binding.suggestionContactInput.setText("");
        suggestion.binding.suggestionSubmitButton.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());

        suggestion.binding.suggestionContactInput.setText("13800000000");
        // With both fields filled, the submit shows the thank-you toast and finishes the screen.
        suggestion.binding.suggestionSubmitButton.performClick();
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast());
        assertTrue(suggestion.isFinishing());
    }

    @Test
    public void suggestionImageSlotsKeepOneSelection() {
        SuggestionActivity suggestion = (SuggestionActivity) openFromMine(0);
        // The slots act as a single-choice toggle. Tapping slot two deselects slot one, and
        // tapping the selected slot again clears it, leaving no slot selected.
        suggestion.binding.suggestionImageSlotOne.performClick();
        suggestion.binding.suggestionImageSlotTwo.performClick();
        assertFalse(suggestion.binding.suggestionImageSlotOne.isSelected());
        assertTrue(suggestion.binding.suggestionImageSlotTwo.isSelected());
        suggestion.binding.suggestionImageSlotTwo.performClick();
        assertFalse(suggestion.binding.suggestionImageSlotTwo.isSelected());
    }

    @Test
    public void contactTextIsCopiedToTheClipboard() {
        ContactUsActivity contact = (ContactUsActivity) openFromMine(3);
        // The expected number is read from the string resource, so the test follows whatever value
        // the resource holds instead of a fixed number.
        String qq = contact.getString(R.string.qq_number);
        assertEquals("客服qq：" + qq, contact.binding.contactQqText.getText().toString());
        contact.binding.contactQqText.performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds the bare number, without the label prefix the text view
        // shows.
        assertEquals(qq, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将客服qq复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsSavesTheSwitchesAsWritten() {
        AboutUsActivity about = (AboutUsActivity) openFromMine(1);
        assertEquals("版本号：1.0.0", about.binding.aboutVersionText.getText().toString());
        // On this fresh screen the value group opens on its 'no' radio.
        assertTrue(about.binding.aboutValueNoRadio.isChecked());
        about.binding.aboutSignMemOnRadio.setChecked(true);
        about.binding.aboutValueYesRadio.setChecked(true);
        about.binding.aboutProvinceOnRadio.setChecked(true);
        about.binding.aboutInsertAdOnRadio.setChecked(true);
        about.binding.aboutInfoStreamOnRadio.setChecked(true);
        // The open-screen switch is shown but the save does not write it.
        about.binding.aboutOpenScreenAdOnRadio.setChecked(true);
        // Save both finishes the screen and writes the config. Reading it back through
        // getAppConfig checks what the app will load later, not what the radios show.
        about.binding.aboutSaveButton.performClick();
        assertTrue(about.isFinishing());
        MyAppServerConfigInfo saved = ConfigStore.getAppConfig(about);
        // Each 'on' radio is stored as 1 in the saved config.
        assertEquals(1, (int) saved.getSignMemStatus());
        assertEquals(1, saved.getValue());
        assertEquals(1, saved.getProvinceStatus());
        assertEquals(1, saved.getInsertScreenAd());
        assertEquals(1, saved.getInfoStreamAd());
        assertEquals(0, saved.getOpenScreenAd());
    }

    @Test
    public void aboutUsShowsEachAdSwitchInItsOwnGroup() {
        MyAppServerConfigInfo stored = new MyAppServerConfigInfo();
        stored.setInsertScreenAd("1");
        stored.setInfoStreamAd("0");
        // The config is seeded as the strings "1" and "0" before the screen opens, so the screen
        // must read each ad field into its own radio group.
        ConfigStore.saveAppConfig(app, stored);
        AboutUsActivity about = (AboutUsActivity) openFromMine(1);
        assertTrue(about.binding.aboutInsertAdOnRadio.isChecked());
        // Insert-ad showing on while info-stream shows off proves the two groups are not filled
        // from one field.
        assertTrue(about.binding.aboutInfoStreamOffRadio.isChecked());
        // Saving without touching any radio writes the same values back as the ints 1 and 0.
        about.binding.aboutSaveButton.performClick();
        MyAppServerConfigInfo saved = ConfigStore.getAppConfig(about);
        assertEquals(1, saved.getInsertScreenAd());
        assertEquals(0, saved.getInfoStreamAd());
    }

    @Test
    public void infoSafeOpensPermissionsAndItsPagesAndCloses() {
        InfoSafeSettingActivity infoSafe = (InfoSafeSettingActivity) openFromMine(2);
        click(infoSafe, "系统权限管理");
        Intent permissions = nextStarted(infoSafe);
        assertEquals(PermissionSettingActivity.class.getName(), permissions.getComponent().getClassName());
        // The permission screen is started for real and must stay open once launched.
        assertFalse(HostRun.start(permissions.getComponent().getClassName(), permissions).isFinishing());
        click(infoSafe, "个人信息收集清单");
        Intent page = nextStarted(infoSafe);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The personal-information list opens the web view with type 4. The default of -1 makes a
        // missing extra fail the check.
        assertEquals(4, page.getIntExtra("type", -1));
        click(infoSafe, "第三方信息共享清单");
        // The third-party sharing list uses type 5 on the same web view path.
        assertEquals(5, nextStarted(infoSafe).getIntExtra("type", -1));
        // Tapping the back label finishes the info-safety screen itself.
        click(infoSafe, "返回");
        assertTrue(infoSafe.isFinishing());
    }
}
