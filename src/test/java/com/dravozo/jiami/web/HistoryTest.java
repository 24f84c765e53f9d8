/*
 * Robolectric tests of the browsing history: pages opened through the browser base class's visit
 * are read back from Room on a worker thread, then checked in RecordActivity's list and its edit,
 * delete and open-again actions, and in the recording switch of RecordSettingActivity. Each test
 * builds its URLs with System.nanoTime so that they match no other row already in the table, and
 * waits for the stored rows before opening the list, because the list only shows what it loads
 * from Room.
 */
package com.dravozo.jiami.web;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.R;
import com.dravozo.jiami.databinding.ActivityRecordBinding;
import com.dravozo.jiami.databinding.AdapterRecordBinding;
import com.dravozo.jiami.ui.mine.RecordActivity;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TwoButtonDialog;
import app.util.helper.ConfigStore;

/** The history list and the recording switch. */
public class HistoryTest extends WebTestBase {

    /**
     * Opens the history screen through open, so it is destroyed after the test, and returns only
     * once every given URL is in the loaded list and the second load has also had time to arrive.
     */
    private RecordActivity openHistory(String... urls) throws Exception {
        RecordActivity history = this.<RecordActivity>open(new Intent(app, RecordActivity.class)).get();
        for (String url : urls) {
            waitUntil(() -> position(history, url) >= 0);
        }
        // The list loads twice on opening (its own load and the first answer of Room's Flow).
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        return history;
    }

    /**
     * Linear scan of the activity's loaded records giving the index of the first row with this
     * URL, or -1 when it is absent; with records [a, b] and url b it returns 1.
     */
    private static int position(RecordActivity history, String url) {
        for (int i = 0; i < history.records.size(); i++) {
            if (url.equals(history.records.get(i).url)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The URL must already be in the list: at position -1 no view holder is found and reading its
     * binding fails.
     */
    private static AdapterRecordBinding row(RecordActivity history, String url) {
        return row(history.binding.recyclerView, position(history, url));
    }

    /**
     * Assumes the newest dialog is the two-button confirmation that the delete buttons open; any
     * other dialog fails the cast.
     */
    private static void confirm() {
        ((TwoButtonDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
    }

    @Test
    public void visitedPageIsListedAndOpensAgain() throws Exception {
        String url = "https://www.toutiao.com/?" + System.nanoTime();
        // The row must be stored before the list opens, so the test waits on Room first and on the
        // list second.
        visit(url);
        waitUntil(() -> inHistory(url));
        RecordActivity history = openHistory(url);
        AdapterRecordBinding row = row(history, url);
        assertEquals(url, row.recordUrl.getText().toString());
        row.recordRow.performClick();
        // A row click is expected to start the next screen with the record's URL in the "url"
        // extra.
        assertEquals(url, nextStarted(history).getStringExtra("url"));
    }

    @Test
    public void theListChangesOnlyOnTheUiThread() throws Exception {
        RecordActivity history = openHistory();
        String url = "https://new.example/" + System.nanoTime();
        visit(url);
        // The main thread runs nothing meanwhile: the list must still be the one it laid out.
        while (!inHistory(url)) {
            // Plain sleeping leaves the main looper untouched, so nothing posted to it can change
            // the list while the row is written.
            Thread.sleep(5);
        }
        history.loadRecords();
        // Waits for an empty task on the same executor, so that the load handed over just before
        // has had its turn.
        history.executor.submit(() -> { }).get();
        // The stored row is not yet in the list because the loaded result has not reached it on
        // the main thread.
        assertTrue(position(history, url) < 0);
        waitUntil(() -> position(history, url) >= 0);
    }

    @Test
    public void aClosedHistoryNoLongerReloads() throws Exception {
        // Built here rather than through open, so that this test can destroy the screen itself
        // before the new visit.
        ActivityController<RecordActivity> screen = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity history = screen.get();
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        screen.pause().stop().destroy();
        String url = "https://later.example/" + System.nanoTime();
        visit(url);
        waitUntil(() -> inHistory(url));
        long later = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > later);
        // Once the screen is destroyed its executor is expected to be null, so the row added later
        // cannot start another load.
        assertNull(history.executor);
    }

    @Test
    public void selectedRecordsDelete() throws Exception {
        String kept = "https://kept.example/" + System.nanoTime();
        String gone = "https://gone.example/" + System.nanoTime();
        visit(kept);
        visit(gone);
        waitUntil(() -> inHistory(kept) && inHistory(gone));
        RecordActivity history = openHistory(kept, gone);
        ActivityRecordBinding b = history.binding;
        b.recordEdit.performClick();
        assertEquals(View.VISIBLE, b.bottomBar.getVisibility());
        // With nothing selected, deleting only shows a toast asking for a selection.
        b.deleteSelectedButton.performClick();
        assertEquals("请选择要删除的内容", ShadowToast.getTextOfLatestToast());
        row(history, gone).recordRow.performClick();
        b.deleteSelectedButton.performClick();
        confirm();
        // Room is checked first, then the list, which only follows the database.
        waitUntil(() -> !inHistory(gone));
        assertTrue(inHistory(kept));
        waitUntil(() -> position(history, gone) < 0 && position(history, kept) >= 0);
    }

    @Test
    public void clearingAllEmptiesTheListAndEditIsRefused() throws Exception {
        String url = "https://all.example/" + System.nanoTime();
        visit(url);
        waitUntil(() -> inHistory(url));
        RecordActivity history = openHistory(url);
        history.binding.deleteAllButton.performClick();
        confirm();
        waitUntil(() -> history().isEmpty());
        // After everything is cleared, the container view is expected to become visible.
        waitUntil(() -> history.binding.container.getVisibility() == View.VISIBLE);
        history.binding.recordEdit.performClick();
        // With no rows left, edit mode is refused with a toast.
        assertEquals("暂无可编辑内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitsAreNotRecordedWhileTheSwitchIsOff() throws Exception {
        RecordSettingActivity setting = this.<RecordSettingActivity>open(new Intent(app, RecordSettingActivity.class)).get();
        View recordSwitch = setting.findViewById(R.id.record_switch);
        // Recording is expected to be on when the setting screen first opens.
        assertTrue(recordSwitch.isSelected());
        recordSwitch.performClick();
        waitUntil(() -> !recordSwitch.isSelected());
        assertFalse(ConfigStore.isRecordSettingEnabled(app));
        String off = "https://off.example/" + System.nanoTime();
        visit(off);
        // A fresh screen must read the off state back from the stored setting.
        RecordSettingActivity again = this.<RecordSettingActivity>open(new Intent(app, RecordSettingActivity.class)).get();
        View switchAgain = again.findViewById(R.id.record_switch);
        assertFalse(switchAgain.isSelected());
        switchAgain.performClick();
        String on = "https://on.example/" + System.nanoTime();
        visit(on);
        waitUntil(() -> inHistory(on));
        // Checked only after the later visit is stored, so the earlier one has had at least as
        // long to be written.
        assertFalse(inHistory(off));
    }
}
