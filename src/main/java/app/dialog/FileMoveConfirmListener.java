/*
 * Moves the files selected in FileActivity into the folder picked in the choose-folder dialog,
 * then clears the activity's selection, refreshes its list and reports one overall result by
 * toast. The dialog closes before any work; with no callback nothing else happens.
 */
package app.dialog;

import android.view.View;

import app.callbacks.home.FolderMoveCallback;
import com.dravozo.jiami.ui.home.FileActivity;

import common.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileMoveConfirmListener implements View.OnClickListener {
    public final ChooseFolderDialog dialog;
    public final ChooseFolderDialog.FolderCallback callback;

    @Override
    public final void onClick(View view) {
        dialog.dialog.dismiss();
        if (callback != null) {
            // The destination is the file at the adapter's selected position; the callback is cast
            // to FolderMoveCallback to reach the activity and the chosen files.
            File folder = dialog.files.get(dialog.adapter.selectedPosition);
            FileActivity activity = ((FolderMoveCallback) callback).activity;
            ArrayList<File> selectedFiles = ((FolderMoveCallback) callback).files;
            // A single failure makes the whole result a failure, but the loop still tries every
            // remaining file.
            boolean moved = true;
            for (int i = 0; i < selectedFiles.size(); i++) {
                // A name already taken in the folder is not overwritten; that or a failed
                // renameTo ends in the failure toast.
                File target = new File(folder, selectedFiles.get(i).getName());
                if (target.exists() || !selectedFiles.get(i).renameTo(target)) {
                    moved = false;
                }
            }
            // Selection is cleared before the list is rebuilt, and also after a partial failure.
            activity.fileAdapter.selectedPositions.clear();
            activity.refreshFileList();
            activity.updateSelectionState();
            AppUtils.showToast(activity, moved ? "操作成功！" : "操作失败！");
        }
    }

    public FileMoveConfirmListener(ChooseFolderDialog dialog, ChooseFolderDialog.FolderCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
