/*
 * Creates a folder with the name entered in EditFileDialog inside the directory FileActivity
 * currently shows, then refreshes that list. The activity is reached through the
 * AddOperationCallback passed in.
 */
package app.callbacks.home;

import common.util.AppUtils;

import app.dialog.EditFileDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.io.File;

/**
 * 创建文件夹回调：在当前目录下新建指定名称的文件夹
 */
public final class CreateFolderCallback implements EditFileDialog.EditFileCallback {
    public final FileActivity.AddOperationCallback callback;

    // 构造函数接收FileActivity.AddOperationCallback实例
    public CreateFolderCallback(FileActivity.AddOperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm(String folderName) {
        // The name is resolved against currentDir, so a name containing a separator points into a
        // subfolder, and mkdir does not create missing parents.
        File file = new File(callback.activity.currentDir, folderName);
        if (!file.exists()) {
            // A failed mkdir (an unusable name, no permission) is told to the user.
            if (!file.mkdir()) {
                AppUtils.showToast(callback.activity, "\u65b0\u5efa\u5931\u8d25");
            }
            // The list is refreshed even after a failed mkdir.
            callback.activity.refreshFileList();
        } else {
            // 同名文件夹已存在时只提示
            AppUtils.showToast(callback.activity, "\u5df2\u6709\u540c\u540d\u6587\u4ef6\u5939\u5b58\u5728\uff01");
        }
    }
}
