/*
 * On confirmation, moves the given files into a per-type folder under the app's external files
 * directory. It then clears the selection, refreshes the list and reports the result.
 */
package app.callbacks.home;

import common.util.AppUtils;

import app.dialog.TwoButtonDialog;
import com.dravozo.jiami.ui.home.FileActivity;

import java.io.File;
import java.util.ArrayList;

public class MoveToRootTask implements TwoButtonDialog.ChoiceCallback {
    public final FileActivity activity;
    public final ArrayList files;

    public MoveToRootTask(FileActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onConfirm() {
        // 获取外部存储目录路径
        String externalPath = activity.getExternalFilesDir(null).getPath();
        if (!AppUtils.fileExists(externalPath)) {
            new File(externalPath).mkdir();
        }

        // 拼接目标目录路径
        String folderSuffix = (activity.fileType == FileActivity.FILE_TYPE_VIDEO) ? ".video" : ".image";
        // For example, video gives <external path>/.video; every other file type gives .image.
        String fullPath = AppUtils.builderOf(externalPath, "/").append(folderSuffix).toString();

        // 创建/检查目标目录
        File folder = new File(fullPath);
        if (!folder.exists()) {
            folder.mkdir();
        }

        // 移动文件到目标目录；同名文件已存在时不覆盖，算作失败
        boolean moved = true;
        for (int i = 0; i < files.size(); i++) {
            Object curObj = files.get(i);
            File target = new File(folder, ((File) curObj).getName());
            // Checking the target first means no existing file is overwritten. One failed item
            // marks the whole result as failed, but the loop still tries the rest.
            if (target.exists() || !((File) curObj).renameTo(target)) {
                moved = false;
            }
        }

        // 通知调用方操作结果，清理选中状态并刷新列表
        activity.setResult(8888);
        activity.fileAdapter.selectedPositions.clear();
        activity.refreshFileList();
        activity.updateSelectionState();

        // 弹出结果提示
        AppUtils.showToast(activity, moved ? "操作成功！" : "操作失败！");
    }

    @Override
    public void onCancel() {}
}
