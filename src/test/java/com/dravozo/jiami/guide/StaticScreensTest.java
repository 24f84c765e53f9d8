/*
 * Starts TestActivity and the sixteen numbered page activities by explicit component, as the
 * system would from their manifest entries, and checks what each one shows first. open resolves
 * the class name through the package manager before HostRun starts it. An activity missing from
 * the manifest therefore fails with NameNotFoundException instead of starting anyway.
 */
package com.dravozo.jiami.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** TestActivity and the static pages of ui.page, each opened from its manifest entry. */
public class StaticScreensTest extends AppTestBase {

    private static Activity open(String className) throws PackageManager.NameNotFoundException {
        ComponentName entry = new ComponentName(RuntimeEnvironment.getApplication(), className);
        // The returned info is discarded; the call exists only to throw when the class has no
        // manifest entry.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0);
        return HostRun.start(className, new Intent().setComponent(entry));
    }

    @Test
    public void testActivityShowsItsTestPageWithoutBars() throws Exception {
        Activity test = open("com.dravozo.jiami.ui.test.TestActivity");
        Button button = test.findViewById(R.id.button);
        assertEquals(test.getString(R.string.test_button), button.getText().toString());
        // Masking with the flag lets other system UI bits be set too; only the fullscreen layout
        // bit must be on.
        assertTrue((test.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }

    @Test
    public void eachStaticPageShowsItsOwnLayout() throws Exception {
        for (int n = 1; n <= 16; n++) {
            // The two-digit padding builds both the class name and the expected label: n = 7 gives
            // Page07Activity and "页面 07".
            String number = String.format("%02d", n);
            Activity page = open("com.dravozo.jiami.ui.page.Page" + number + "Activity");
            // Each page's first text must carry the same number as its class, so a page showing
            // another page's layout fails here.
            assertEquals("页面 " + number, HostRun.texts(page).get(0));
        }
    }
}
