package app.callbacks.home;

import common.util.AppUtils;

import app.dialog.EditFileDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.io.File;

/**
 * 重命名文件回调：执行文件重命名操作，并刷新文件列表
 */
public final class RenameCallback implements EditFileDialog.EditFileCallback {
    public final FileActivity activity;
    public final File file;

    // 构造函数接收Activity和待重命名文件
    public RenameCallback(FileActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onConfirm(String newName) {
        // Renames in place within the same parent; a name already taken there is refused, not
        // overwritten. The toast reports the result, and the list is refreshed either way.
        File target = new File(file.getParentFile(), newName);
        boolean renamed = !target.exists() && file.renameTo(target);
        AppUtils.showToast(activity,
                AppUtils.newStringBuilder("\u91cd\u547d\u540d").append(renamed ? "\u6210\u529f" : "\u5931\u8d25").toString());
        activity.refreshFileList();
    }
}
