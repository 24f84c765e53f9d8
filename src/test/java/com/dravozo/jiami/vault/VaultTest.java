/*
 * Tests the photo and video vault under Robolectric: browsing, selecting, importing from the
 * gallery, organising folders, exporting, and the permission screens. Each test signs a user in,
 * fills the vault folders or the gallery through VaultTestBase, opens FileActivity or a
 * neighbouring screen with HostRun, and drives it by clicks, reading rows, toasts and dialogs
 * back. Started activities do not run by themselves: a test takes the intent from nextStarted and
 * starts it. A finished picker's result is handed back with receiveResult so that the vault screen
 * reloads. Files on disk and gallery counts confirm what each operation did.
 */
package com.dravozo.jiami.vault;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.databinding.FragmentHomeBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.home.AddFileActivity;
import com.dravozo.jiami.ui.home.FileActivity;
import com.dravozo.jiami.vip.VipRenewalActivity;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class VaultTest extends VaultTestBase {

    /**
     * Opens the vault the way a user does. It starts MainActivity, taps the photo or video button
     * on its home fragment, checks that the intent sent targets FileActivity, and starts that
     * intent, so the extras set by the home screen reach the vault screen.
     */
    private FileActivity openFromHome(boolean photos) {
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
        idle();
        // The binding field is cast to the home fragment's generated binding class to reach its
        // buttons.
        FragmentHomeBinding home = (FragmentHomeBinding) main.homeFragment.binding;
        (photos ? home.imageButton : home.videoButton).performClick();
        Intent next = nextStarted(main);
        assertEquals(FileActivity.class.getName(), next.getComponent().getClassName());
        return (FileActivity) HostRun.start(FileActivity.class.getName(), next);
    }

    /** A member opens the photo vault from home and sees its folder and file; selection. */
    @Test
    public void memberBrowsesThePhotoVaultFromHome() throws Exception {
        signIn(true);
        putInVault(vault(1), "a.jpg");
        new File(vault(1), "trip").mkdir();
        FileActivity screen = openFromHome(true);
        // listed sorts the names, so this order is alphabetical, not the adapter's.
        assertEquals(Arrays.asList("a.jpg", "trip"), listed(screen));
        View folder = row(screen, "trip");
        // A folder row shows the folder icon and hides the file block.
        assertEquals(View.VISIBLE, folder.findViewById(R.id.iv_folder).getVisibility());
        assertEquals(View.GONE, folder.findViewById(R.id.cl_file).getVisibility());

        select(screen, "a.jpg");
        assertTrue(row(screen, "a.jpg").findViewById(R.id.iv_select).isSelected());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.operation_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_add_file).getVisibility());
        TextView selectAll = screen.findViewById(R.id.tv_all);
        // With one row already selected, the first tap on the select-all label clears the
        // selection and leaves the select bar up. The second tap selects both rows and the label
        // turns to 取消 (cancel).
        selectAll.performClick();
        assertEquals(0, screen.fileAdapter.selectedPositions.size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.select_layout).getVisibility());
        selectAll.performClick();
        assertEquals(2, screen.fileAdapter.selectedPositions.size());
        assertEquals("取消", selectAll.getText().toString());
    }

    /** The vault's gates: an unpaid user is sent to the VIP page from home and from the add button. */
    @Test
    public void unpaidUserIsSentToTheVipPage() {
        signIn(false);
        MainActivity main = (MainActivity) HostRun.start(MainActivity.class.getName(), new Intent());
        idle();
        ((FragmentHomeBinding) main.homeFragment.binding).videoButton.performClick();
        // For an unpaid user, the home video button starts the VIP renewal page instead of the
        // vault.
        assertEquals(VipRenewalActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        FileActivity screen = openVault(0, null);
        // For an unpaid user, the add button starts the renewal page with isGuide set to true and
        // adds no fragment, so neither a permission dialog nor the add menu opens.
        screen.findViewById(R.id.iv_add_file).performClick();
        Intent next = nextStarted(screen);
        assertEquals(VipRenewalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isGuide", false));
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** A folder row opens the folder one level down; a file row opens the preview. */
    @Test
    public void rowTapOpensTheFolderOrPreviewsTheFile() throws Exception {
        signIn(true);
        File trip = new File(vault(0), "trip");
        trip.mkdir();
        putInVault(trip, "inside.mp4");
        File clip = putInVault(vault(0), "clip.mp4");
        FileActivity screen = openVault(0, null);

        row(screen, "trip").performClick();
        // A folder row starts FileActivity for a result with request code 8888. It passes the
        // folder as parentPath and keeps the file type, here 0 for videos.
        assertEquals(8888, shadowOf(screen).peekNextStartedActivityForResult().requestCode);
        Intent down = nextStarted(screen);
        assertEquals(trip.getPath(), down.getStringExtra("parentPath"));
        assertEquals(0, down.getIntExtra("fileType", -1));
        // Starting that intent lists only the folder's contents.
        FileActivity inside = (FileActivity) HostRun.start(FileActivity.class.getName(), down);
        assertEquals(Arrays.asList("inside.mp4"), listed(inside));

        // The library drops a preview tap within 600 ms of its last one (the clock starts near 0
        // here, unlike a phone's uptime): the user's tap comes a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A file row opens the picture selector's external preview. Its config holds the tapped
        // file as the first preview entry, typed "video" for an .mp4.
        row(screen, "clip.mp4").performClick();
        Intent preview = nextStarted(screen);
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("com.luck.picture.lib.external_preview", false));
        assertEquals(clip.getPath(), SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0).getPath());
        assertEquals("video", SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0).getMimeType());
        // The preview activity is started from its own intent. It must host the preview fragment
        // and show a 1/1 page counter for the single previewed file.
        FragmentActivity viewer = (FragmentActivity) HostRun.start(preview.getComponent().getClassName(), preview);
        idle();
        assertTrue(viewer.getSupportFragmentManager().getFragments().get(0) instanceof PictureSelectorPreviewFragment);
        assertTrue(HostRun.texts(viewer).contains("1/1"));
    }

    /** A member imports two of the gallery's photos (after granting storage) and drops the originals. */
    @Test
    public void memberImportsTwoPhotosAndDeletesTheOriginals() throws Exception {
        signIn(true);
        File sea = putInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "sea.jpg", "image/jpeg");
        File sky = putInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "sky.png", "image/png");
        File kept = putInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "kept.jpg", "image/jpeg");
        putInGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "anim.gif", "image/gif");
        FileActivity screen = openVault(1, null);

        // Storage is not granted yet: the request dialog shows its storage row and asks for it.
        screen.findViewById(R.id.iv_add_file).performClick();
        idle();
        // The dialog is found by its fragment tag. Its storage row must be visible before the
        // confirm button sends the request.
        DialogFragment request = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog");
        assertEquals(View.VISIBLE, request.requireView().findViewById(R.id.permission_storage).getVisibility());
        request.requireView().findViewById(R.id.confirmView).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Confirming requests write and read storage together with request code 200. Robolectric
        // records the request without granting it, so grantStorage grants both afterwards.
        assertEquals(200, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                asked.requestedPermissions);
        grantStorage();

        // With storage granted, the add button now shows the add menu, whose import button starts
        // AddFileActivity.
        screen.findViewById(R.id.iv_add_file).performClick();
        latestDialog().findViewById(R.id.import_button).performClick();
        Intent pick = nextStarted(screen);
        AddFileActivity picker = (AddFileActivity) HostRun.start(AddFileActivity.class.getName(), pick);
        RecyclerView grid = picker.findViewById(R.id.rv_files);
        // Four gallery items were inserted but the grid is expected to hold three, so the GIF is
        // not offered.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        laidOut(grid);
        // A long press on a grid cell toggles it. The loop takes cell i to show mediaList entry i
        // and picks out sea and sky by path; laidOut first makes sure the cells exist.
        for (int i = 0; i < picker.mediaList.size(); i++) {
            String path = picker.mediaList.get(i).getImgUrl();
            if (path.equals(sea.getPath()) || path.equals(sky.getPath())) {
                grid.getChildAt(i).performLongClick();
                idle();
            }
        }
        // The counter shows the two selected items.
        assertEquals("2", ((TextView) picker.findViewById(R.id.tv_count)).getText().toString());
        picker.findViewById(R.id.tv_import).performClick();
        // The copies run off the main thread: the tap returns with the import still under way.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "导入成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the picker asks whether to delete the originals and names the
        // count. Confirming deletes sea and sky from the gallery, leaves kept alone, and finishes
        // the picker.
        Dialog ask = latestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.messageView)).getText().toString().startsWith("有2个文件已导入"));
        ask.findViewById(R.id.confirmButton).performClick();
        assertTrue(picker.isFinishing());
        assertFalse(sea.exists() || sky.exists());
        assertTrue(kept.exists());

        // The picker's result code is handed back by hand. The vault screen then lists both
        // imports under their gallery names, with the gallery bytes copied into them.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), null);
        assertEquals(Arrays.asList(sea.getName(), sky.getName()), listed(screen));
        assertEquals("content of sea.jpg", new String(Files.readAllBytes(new File(vault(1), sea.getName()).toPath())));
    }

    /** An import into a subfolder: the video gallery, select all, keep the originals; a second import of the same names fails. */
    @Test
    public void memberImportsAllVideosIntoASubfolderAndKeepsTheOriginals() throws Exception {
        signIn(true);
        grantStorage();
        File one = putInGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "one.mp4", "video/mp4");
        File two = putInGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "two.mp4", "video/mp4");
        File trip = new File(vault(0), "trip");
        trip.mkdir();
        FileActivity screen = openVault(0, trip.getPath());

        // Here the add button starts the picker directly, with no menu in between, and passes the
        // folder on as parentPath.
        screen.findViewById(R.id.iv_add_file).performClick();
        Intent pick = nextStarted(screen);
        assertEquals(trip.getPath(), pick.getStringExtra("parentPath"));
        AddFileActivity picker = (AddFileActivity) HostRun.start(AddFileActivity.class.getName(), pick);
        RecyclerView grid = picker.findViewById(R.id.rv_files);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // An import with nothing selected is refused with a toast asking the user to choose files.
        picker.findViewById(R.id.tv_import).performClick();
        waitUntil(() -> "请选择需要导入的文件".equals(ShadowToast.getTextOfLatestToast()));
        // Select all marks both videos.
        picker.findViewById(R.id.tv_select_all).performClick();
        assertEquals("2", ((TextView) picker.findViewById(R.id.tv_count)).getText().toString());
        picker.findViewById(R.id.tv_import).performClick();
        waitUntil(() -> "导入成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the delete question still finishes the picker, but the originals stay in the
        // gallery.
        latestDialog().findViewById(R.id.cancelButton).performClick();
        assertTrue(picker.isFinishing());
        assertTrue(one.exists() && two.exists());

        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), null);
        assertEquals(Arrays.asList(one.getName(), two.getName()), listed(screen));

        // Imported again (one changed on the phone meanwhile): both names are taken, so nothing is
        // copied over them, the failure is told and no deletion is offered.
        Files.write(one.toPath(), "changed on the phone".getBytes());
        screen.findViewById(R.id.iv_add_file).performClick();
        AddFileActivity again = (AddFileActivity) HostRun.start(AddFileActivity.class.getName(), nextStarted(screen));
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_files)).getAdapter().getItemCount() == 2);
        again.findViewById(R.id.tv_select_all).performClick();
        again.findViewById(R.id.tv_import).performClick();
        waitUntil(() -> "有2个文件导入失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(latestDialog().isShowing());
        // The vault copy keeps the first import's bytes, not the changed gallery file.
        assertEquals("content of one.mp4", new String(Files.readAllBytes(new File(trip, one.getName()).toPath())));
        assertTrue(one.exists() && two.exists());
    }

    /** The storage request dialog is restored after a rotation, and its button still closes it. */
    @Test
    public void permissionRequestOutlivesARotation() {
        signIn(true);
        // An ActivityController is used instead of HostRun so that recreate() can rebuild the
        // activity the way a rotation does. No storage is granted, so the add button opens the
        // request dialog.
        ActivityController<FileActivity> controller = Robolectric.buildActivity(FileActivity.class,
                new Intent(app, FileActivity.class).putExtra("fileType", 1)).setup();
        controller.get().findViewById(R.id.iv_add_file).performClick();
        idle();
        controller.recreate();
        idle();
        // After recreation the dialog is looked up on the new activity's fragment manager, and
        // confirming it must remove it from there.
        DialogFragment request = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog");
        request.requireView().findViewById(R.id.confirmView).performClick();
        idle();
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog"));
    }

    /** Refused operations: folders are not moved, exported or deleted while full; one name each. */
    @Test
    public void vaultRefusesWhatItsRulesForbid() throws Exception {
        signIn(true);
        grantStorage();
        putInVault(vault(1), "a.jpg");
        FileActivity screen = openVault(1, null);
        select(screen, "a.jpg");
        // Moving a file while the vault has no folder is refused with a toast asking for a folder
        // first. The select-all tap after it clears the remaining selection.
        screen.findViewById(R.id.tv_move).performClick();
        assertEquals("请先创建文件夹", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_all).performClick();

        // The first pass creates trip. The second finds the name taken and is refused with the
        // duplicate-folder toast.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.iv_add_file).performClick();
            latestDialog().findViewById(R.id.create_button).performClick();
            enterName("trip");
        }
        assertEquals("已有同名文件夹存在！", ShadowToast.getTextOfLatestToast());
        File trip = new File(vault(1), "trip");
        putInVault(trip, "inside.jpg");

        // With nothing selected, select all marks a.jpg and the non-empty trip folder. Each
        // operation below is refused for this selection: rename because it holds more than one
        // item, move and save because it holds a folder, and delete because that folder is not
        // empty.
        screen.findViewById(R.id.tv_all).performClick();
        screen.findViewById(R.id.tv_rename).performClick();
        assertEquals("只能对一个文件或文件夹重命名", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_move).performClick();
        assertEquals("选项中包含根目录，请取消根目录选择再移动", ShadowToast.getTextOfLatestToast());
        // Counting gallery images before and after shows that the refused save exported nothing.
        int photos = galleryCount("image/");
        screen.findViewById(R.id.tv_save).performClick();
        confirmLatestDialog();
        assertEquals("选项中包含根目录，请取消根目录选择再保存", ShadowToast.getTextOfLatestToast());
        assertEquals(photos, galleryCount("image/"));
        screen.findViewById(R.id.tv_delete).performClick();
        confirmLatestDialog();
        assertEquals("选中内容含有不为空的文件夹，请先删除文件夹内内容", ShadowToast.getTextOfLatestToast());
        // Neither the file nor the folder's content was deleted.
        assertTrue(new File(vault(1), "a.jpg").exists() && new File(trip, "inside.jpg").exists());
    }

    /** New folder (an empty name refused), move a file in and back out, rename, delete. */
    @Test
    public void memberOrganisesTheVault() throws Exception {
        signIn(true);
        grantStorage();
        putInVault(vault(1), "a.jpg");
        putInVault(vault(1), "b.jpg");
        putInVault(vault(1), "c.jpg");
        new File(vault(1), "work").mkdir();
        FileActivity screen = openVault(1, null);

        // The add menu's create button opens the name dialog titled 新建 (new).
        screen.findViewById(R.id.iv_add_file).performClick();
        latestDialog().findViewById(R.id.create_button).performClick();
        Dialog naming = latestDialog();
        assertEquals("新建", ((TextView) naming.findViewById(R.id.titleView)).getText().toString());
        // A blank name is refused: the dialog stays open and the toast repeats the edit field's
        // hint.
        enterName("   ");
        assertTrue(naming.isShowing());
        assertEquals(((TextView) naming.findViewById(R.id.editText)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        enterName("trip");
        assertTrue(new File(vault(1), "trip").isDirectory());

        select(screen, "a.jpg");
        screen.findViewById(R.id.tv_move).performClick();
        // The move dialog lists the vault's folders in an order not fixed here. The test therefore
        // compares them sorted, then checks that a.jpg landed in whichever folder the second row
        // names.
        RecyclerView folders = laidOut(latestDialog().findViewById(R.id.recyclerView));
        List<String> choices = rowNames(folders);
        assertEquals(Arrays.asList("trip", "work"), choices.stream().sorted().collect(Collectors.toList()));
        folders.getChildAt(1).performClick();
        confirmLatestDialog();
        assertTrue(new File(vault(1), choices.get(1) + "/a.jpg").exists());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());

        select(screen, "b.jpg");
        // Renaming opens the name dialog titled 重命名 (rename).
        screen.findViewById(R.id.tv_rename).performClick();
        assertEquals("重命名", ((TextView) latestDialog().findViewById(R.id.titleView)).getText().toString());
        enterName("beach.jpg");
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
        // Renaming leaves the selection as it was: the user clears it first.
        screen.findViewById(R.id.tv_all).performClick();
        select(screen, "beach.jpg");
        screen.findViewById(R.id.tv_delete).performClick();
        confirmLatestDialog();
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // a.jpg has moved, and b.jpg was renamed and then deleted, so the root keeps c.jpg and the
        // two folders.
        assertEquals(Arrays.asList("c.jpg", "trip", "work"), listed(screen));

        // Moving a file from inside a folder asks to confirm a move to the vault root. Afterwards
        // the folder lists nothing.
        FileActivity inside = openVault(1, new File(vault(1), choices.get(1)).getPath());
        select(inside, "a.jpg");
        inside.findViewById(R.id.tv_move).performClick();
        assertEquals("将会移动到根目录，确认移动？", ((TextView) latestDialog().findViewById(R.id.messageView)).getText().toString());
        confirmLatestDialog();
        assertTrue(new File(vault(1), "a.jpg").exists());
        assertEquals(Arrays.asList(), listed(inside));
    }

    /** A move or a rename onto a name the folder already has fails and overwrites nothing. */
    @Test
    public void aTakenNameIsNotOverwrittenByAMoveOrARename() throws Exception {
        signIn(true);
        grantStorage();
        File trip = new File(vault(1), "trip");
        trip.mkdir();
        Files.write(new File(vault(1), "a.jpg").toPath(), "hidden before".getBytes());
        putInVault(trip, "a.jpg");
        putInVault(trip, "b.jpg");
        // The root already holds an a.jpg with other content, so moving trip's a.jpg up clashes
        // with it.
        FileActivity inside = openVault(1, trip.getPath());

        // The move to the root fails with 操作失败 (operation failed), and neither copy changes.
        select(inside, "a.jpg");
        inside.findViewById(R.id.tv_move).performClick();
        confirmLatestDialog();
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
        assertEquals("hidden before", new String(Files.readAllBytes(new File(vault(1), "a.jpg").toPath())));
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), listed(inside));

        // Renaming b.jpg to a.jpg inside trip fails the same way and leaves trip's a.jpg intact.
        select(inside, "b.jpg");
        inside.findViewById(R.id.tv_rename).performClick();
        enterName("a.jpg");
        assertEquals("重命名失败", ShadowToast.getTextOfLatestToast());
        assertEquals("content of a.jpg", new String(Files.readAllBytes(new File(trip, "a.jpg").toPath())));
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), listed(inside));
    }

    /** A photo that cannot be decoded is not exported, and the user is told so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportOfAnUndecodablePhotoFails() throws Exception {
        // Native graphics mode makes image decoding real. The text that putInVault writes into
        // broken.jpg cannot be decoded as a photo, so the save fails without adding to the
        // gallery.
        signIn(true);
        putInVault(vault(1), "broken.jpg");
        int photos = galleryCount("image/");
        FileActivity screen = openVault(1, null);
        select(screen, "broken.jpg");
        screen.findViewById(R.id.tv_save).performClick();
        confirmLatestDialog();
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(photos, galleryCount("image/"));
    }

    /** A photo and a video go back to the phone's gallery; the vault keeps its copies. */
    @Test
    public void memberExportsAPhotoAndAVideoToTheGallery() throws Exception {
        signIn(true);
        File photo = putInVault(vault(1), "a.jpg");
        File video = putInVault(vault(0), "clip.mp4");
        int photos = galleryCount("image/");
        int videos = galleryCount("video/");

        // The same steps run for the photo vault (fileType 1) and the video vault (0). The confirm
        // title and the success toast match for both, and the vault copy stays.
        for (File file : new File[]{photo, video}) {
            FileActivity screen = openVault(file == photo ? 1 : 0, null);
            select(screen, file.getName());
            screen.findViewById(R.id.tv_save).performClick();
            assertEquals("确定要导出该文件吗?", ((TextView) latestDialog().findViewById(R.id.titleView)).getText().toString());
            confirmLatestDialog();
            assertEquals("已保存到手机相册！", ShadowToast.getTextOfLatestToast());
            assertTrue(file.exists());
        }
        // Each kind gained exactly one gallery item.
        assertEquals(photos + 1, galleryCount("image/"));
        assertEquals(videos + 1, galleryCount("video/"));
        // The exported video's gallery row points at a file with the vault file's bytes.
        // IS_PENDING of 0 shows the entry was published, not left pending.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.IS_PENDING},
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{"clip.mp4"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(cursor.getString(0)).toPath()));
            assertEquals(0, cursor.getInt(1));
        }
    }

    /** The permission screen shows each permission's grant state and refreshes on return. */
    @Test
    public void permissionScreenListsGrantStates() {
        // Only read storage is granted. Of the three rows, in the order asserted below, only the
        // first has its switch selected.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionSettingActivity screen = (PermissionSettingActivity) HostRun.start(PermissionSettingActivity.class.getName(), new Intent());
        RecyclerView list = laidOut(screen.findViewById(R.id.permissionList));
        String[] titles = new String[3];
        boolean[] on = new boolean[3];
        for (int i = 0; i < 3; i++) {
            titles[i] = ((TextView) list.getChildAt(i).findViewById(R.id.detail)).getText().toString();
            on[i] = list.getChildAt(i).findViewById(R.id.switch_btn).isSelected();
        }
        assertArrayEquals(new String[]{"读取外部存储", "读取手机状态", "写入外部存储"}, titles);
        assertArrayEquals(new boolean[]{true, false, false}, on);

        // Tapping a switch opens the app's system settings page. Granting write storage there and
        // then returning, even with RESULT_CANCELED, makes the list re-read the grant states once
        // it is laid out again.
        list.getChildAt(2).findViewById(R.id.switch_btn).performClick();
        Intent settings = nextStarted(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        laidOut(list);
        assertTrue(list.getChildAt(2).findViewById(R.id.switch_btn).isSelected());

        // The close button finishes the screen.
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
