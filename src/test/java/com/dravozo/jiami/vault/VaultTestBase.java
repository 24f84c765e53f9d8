package com.dravozo.jiami.vault;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.home.FileActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** What the vault tests share: a signed-in user, gallery items, the vault folders and its rows. */
public abstract class VaultTestBase extends AppTestBase {

    /**
     * Runs before each test, so every test starts with one primary storage volume listed.
     */
    @Before
    public void deviceHasItsStorageVolume() {
        // A phone lists its primary storage volume; Robolectric lists none, and
        // Environment.isExternalStorageManager() reads the first one.
        ShadowEnvironment.addExternalDir("emulated0");
    }

    /** Puts an item into the phone's gallery, as a camera app would; answers its file. */
    protected File putInGallery(Uri table, String name, String mime) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Uri uri = app.getContentResolver().insert(table, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            // Same bytes as putInVault writes for that name, so a gallery item and a vault file of
            // the same name hold equal content.
            out.write(("content of " + name).getBytes());
        }
        // The DATA column gives the path the provider stores this Uri's bytes at; one inserted Uri
        // answers one row.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    /** How many gallery items have a MIME type of this kind ("image/", "video/"). */
    protected int galleryCount(String kind) {
        // Searches images and videos together; the LIKE pattern for "image/" is "image/%", so it
        // matches "image/jpeg" and the like. No match gives 0.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.MediaColumns.MIME_TYPE + " like ?", new String[]{kind + "%"}, null)) {
            return cursor.getCount();
        }
    }

    /** 0 videos, 1 photos. */
    protected File vault(int fileType) {
        // Only 0 picks ".video"; every other value, not just 1, picks ".image".
        File dir = new File(app.getExternalFilesDir(null), fileType == 0 ? ".video" : ".image");
        // Does nothing when the folder already exists, so repeated calls answer the same folder.
        dir.mkdirs();
        return dir;
    }

    protected File putInVault(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + name).getBytes());
        }
        return file;
    }

    /** FileActivity as the home menu opens it (or a folder row, with parentPath). */
    protected FileActivity openVault(int fileType, String parentPath) {
        Intent intent = new Intent(app, FileActivity.class).putExtra("fileType", fileType);
        // From the home menu the extra is left out, not put as null.
        if (parentPath != null) {
            intent.putExtra("parentPath", parentPath);
        }
        return (FileActivity) HostRun.start(FileActivity.class.getName(), intent);
    }

    /** The list laid out as on a phone screen, so that its rows exist. */
    protected static RecyclerView laidOut(View list) {
        // RecyclerView creates its row views only on layout, and only for rows that fit in 2000
        // px, so later rows never appear here.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return (RecyclerView) list;
    }

    /** The names the rows show, in row order. */
    protected static List<String> rowNames(View list) {
        RecyclerView rows = laidOut(list);
        List<String> out = new ArrayList<>();
        // Counts only the rows laid out, not every item of the adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** The names a vault screen lists, sorted. */
    protected static List<String> listed(Activity screen) {
        List<String> out = rowNames(screen.findViewById(R.id.recyclerView));
        // Natural String order, so the tests don't depend on the order the screen uses.
        out.sort(null);
        return out;
    }

    /** The row of the vault screen that shows this name. */
    protected static View row(Activity screen, String name) {
        List<String> shown = rowNames(screen.findViewById(R.id.recyclerView));
        assertTrue(name + " not in " + shown, shown.contains(name));
        // The child index equals the index in shown, as both come from the same laid-out children.
        // With duplicate names the first row wins.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(shown.indexOf(name));
    }

    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A long press on the row of this name (selects or unselects it). */
    protected static void select(Activity activity, String name) {
        // Pressing the same row twice leaves it unselected again.
        row(activity, name).performLongClick();
        idle();
    }

    protected static Dialog latestDialog() {
        // Lets posted work run first, so a dialog opened by the last click is showing. Answers
        // null when no dialog was ever shown.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Types a name into the showing name dialog and confirms it. */
    protected static void enterName(String name) {
        Dialog dialog = latestDialog();
        ((TextView) dialog.findViewById(R.id.editText)).setText(name);
        dialog.findViewById(R.id.confirmButton).performClick();
        idle();
    }

    protected static void confirmLatestDialog() {
        latestDialog().findViewById(R.id.confirmButton).performClick();
        idle();
    }
}
