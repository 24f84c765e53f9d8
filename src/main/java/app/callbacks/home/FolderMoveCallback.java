/*
 * Carries FileActivity and the list of files to move into a folder picked in ChooseFolderDialog,
 * and holds no other state.
 */
package app.callbacks.home;

import app.dialog.ChooseFolderDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.util.ArrayList;

public final class FolderMoveCallback implements ChooseFolderDialog.FolderCallback {
    public final FileActivity activity;
    public final ArrayList files;

    // 构造函数接收Activity和待移动文件列表
    public FolderMoveCallback(FileActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }
}
