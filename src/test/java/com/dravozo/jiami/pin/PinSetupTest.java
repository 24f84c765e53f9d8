/*
 * Runs the first-run guide screen end to end. Typing fills the four boxes digit by digit, the
 * fourth digit saves the PIN and reveals the icon picker, and picking an icon then enables only
 * its launcher alias. The last check resolves the package's launch intent to confirm that this
 * alias is what the system would now open.
 */
package com.dravozo.jiami.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.SettingPasswordGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.util.helper.ConfigStore;

/** The first-run PIN screen fills its boxes, saves the 4th digit's PIN, then swaps the icon. */
public class PinSetupTest extends PinTestBase {

    @Test
    public void typedPinIsSavedAndTheChosenIconBecomesTheOnlyLauncher() {
        SettingPasswordGuideActivity guide = Robolectric.setupActivity(SettingPasswordGuideActivity.class);
        // Three digits fill boxes one to three. Nothing is saved and the icon picker stays hidden.
        type(guide.binding.etPassword, "739");
        assertEquals("7", guide.binding.tvOne.getText().toString());
        assertEquals("9", guide.binding.tvThree.getText().toString());
        assertEquals("", guide.binding.tvFour.getText().toString());
        assertEquals("", ConfigStore.getSecretPassword(app));
        assertEquals(View.GONE, guide.binding.llReplace.getVisibility());

        // The fourth digit saves 7391 at once, changes the title and shows the picker with the PIN
        // in its tip.
        type(guide.binding.etPassword, "1");
        assertEquals("7391", ConfigStore.getSecretPassword(app));
        assertEquals("恭喜你!", guide.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, guide.binding.llReplace.getVisibility());
        assertTrue(guide.binding.passwordTipText.getText().toString().contains("7391"));

        List<View> icons = rows(guide.binding.iconRecycler);
        assertEquals(9, icons.size());
        // Row 4 maps to newLauncherActivity5, because adapter positions start at 0 and alias
        // numbers at 1.
        icons.get(4).performClick();
        assertEquals(4, guide.adapter.selectedPosition);
        guide.binding.replaceButton.performClick();
        assertEquals("已为您替换应用图标，请查看", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(".newLauncherActivity5"), enabledAliases());
        assertTrue(guide.isFinishing());
        // The package's launch intent now resolves to newLauncherActivity5, so the picked alias is
        // the one a launcher would open.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(app.getPackageName() + ".newLauncherActivity5",
                app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
    }
}
