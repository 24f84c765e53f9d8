/*
 * On confirmation, copies every selected entry of FileActivity's list into the shared album.
 * Images are decoded and saved through AppUtils. Below Android Q, videos are copied into DCIM;
 * from Q on, they are inserted through MediaStore. A selection that includes a folder is refused
 * before anything is written. Items are handled one after another on the thread that calls
 * onConfirm, and one toast reports the result.
 */
package app.callbacks.home;

import common.util.AppUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import app.dialog.LoadingDialog;
import app.dialog.TwoButtonDialog;
import app.util.helper.MediaSaveVideoScanListener;
import com.dravozo.jiami.ui.home.FileActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class SaveToAlbumTask implements TwoButtonDialog.ChoiceCallback {
    public final FileActivity activity;

    public SaveToAlbumTask(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        boolean hasFolder = false;
        // 选中项中包含文件夹时不保存
        for (int index : activity.fileAdapter.selectedPositions) {
            // Positions at or beyond fileList.size() are skipped, so a stale selection does not
            // throw. Any selected directory aborts the whole save.
            if (index < activity.fileList.size() && !activity.fileList.get(index).isFile()) {
                hasFolder = true;
                break;
            }
        }

        if (hasFolder) {
            AppUtils.showToast(activity, "选项中包含根目录，请取消根目录选择再保存");
            return;
        }

        // An earlier loading dialog is dismissed and dropped before the new one is created, so the
        // activity holds at most one.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        activity.loadingDialog = new LoadingDialog(activity, "处理中，请稍候");
        // Once set, failed is never reset, so the final toast reflects every item.
        boolean failed = false;

        for (int selectedPositionIdx = 0; selectedPositionIdx < activity.fileAdapter.selectedPositions.size(); selectedPositionIdx++) {
            // Items are handled in the order of selectedPositions. An out-of-range position is
            // skipped silently and does not count as a failure.
            int selectedPosition = activity.fileAdapter.selectedPositions.get(selectedPositionIdx);
            if (selectedPosition < activity.fileList.size()) {
                // fileType 1 is saved as an image; any other value takes the video path.
                if (activity.fileType == 1) {
                    String image = activity.fileList.get(selectedPosition).getPath();
                    Log.d("SaveUtils", "saveImgToAlbum() imageFile = [" + image + "]");
                    try {
                        // A file that cannot be decoded is not saved and counts as a failure; any
                        // exception is logged and counted so the remaining items still get saved.
                        Bitmap bitmap = BitmapFactory.decodeFile(image);
                        if (bitmap == null) {
                            failed = true;
                        } else {
                            AppUtils.saveImageToAlbum(activity, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }
                } else {
                    String videoFilePath = activity.fileList.get(selectedPosition).getPath();
                    Log.d("SaveUtils", "saveVideoToAlbum() videoFile = [" + videoFilePath + "]");

                    // Below Android Q the video is copied byte by byte into DCIM/<package name>/
                    // and then handed to the media scanner. The target directory is created first
                    // if it does not exist yet.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // 复制到 DCIM/包名 目录下
                        File parentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File sourceFile = new File(videoFilePath);
                        // For example, a source named clip.mp4 lands at DCIM/<package>/clip.mp4.
                        // FileOutputStream overwrites an existing file of that name.
                        File toFile = new File(parentDir, activity.getPackageName() + File.separator + sourceFile.getName());

                        FileInputStream inputStream = null;
                        BufferedOutputStream outputStream = null;
                        try {
                            // The mkdirs result is ignored. If the folder cannot be made, opening
                            // the output stream throws and the item counts as failed.
                            toFile.getParentFile().mkdirs();
                            inputStream = new FileInputStream(sourceFile);
                            outputStream = new BufferedOutputStream(new FileOutputStream(toFile));
                            byte[] buffer = new byte[1024];
                            int length;
                            // read returns -1 at end of stream, so the loop stops on any value
                            // that is not above 0.
                            while ((length = inputStream.read(buffer)) > 0) {
                                outputStream.write(buffer, 0, length);
                            }
                            // The scanner receives the path and a video MIME type, and
                            // MediaSaveVideoScanListener gets the scan result.
                            MediaScannerConnection.scanFile(activity, new String[]{toFile.getAbsolutePath()}, new String[]{"video/*"},
                                    MediaSaveVideoScanListener.INSTANCE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                        } finally {
                            // Both streams are closed even after a failed copy. Closing the
                            // buffered stream also flushes its remaining bytes.
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // 通过 MediaStore 写入系统相册
                        ContentResolver resolver = activity.getContentResolver();
                        Uri uri = null;
                        try {
                            File targetFile = new File(videoFilePath);
                            // The values are reused below: they are cleared and then refilled for
                            // the update that ends the pending state.
                            ContentValues values = AppUtils.createVideoValues(activity, targetFile, System.currentTimeMillis());

                            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                            // Bytes are copied into the new entry only when the app also targets Q
                            // or higher.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                                // try-with-resources closes the stream before the entry is marked
                                // as no longer pending.
                                try (OutputStream os = resolver.openOutputStream(uri)) {
                                    Files.copy(targetFile.toPath(), os);
                                }
                            }

                            values.clear();
                            // Setting IS_PENDING to 0 publishes the entry so other apps can see
                            // it.
                            values.put(MediaStore.Video.Media.IS_PENDING, 0);
                            activity.getContentResolver().update(uri, values, null, null);
                            // The scan broadcast carries the content URI of the new entry.
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                            // A half-written entry is not left pending in the album.
                            if (uri != null) {
                                resolver.delete(uri, null, null);
                            }
                        }
                    }
                }
            }
        }
        // The loading dialog is dismissed; the success toast is shown only if every item was
        // saved.
        activity.loadingDialog.dismiss();
        AppUtils.showToast(activity, failed ? "保存失败！" : "已保存到手机相册！");
    }

    @Override
    public void onCancel() {
    }
}
