/*
 * Lists one folder of the app's media store, chosen by the fileType extra, and lets the user add,
 * select, export, move, rename and delete its entries. initView resolves the folder, wires up a
 * FileAdapter and its listeners, then calls refreshFileList. That method rereads the directory
 * into fileList and folderList. The selection lives in the adapter's selectedPositions as indexes
 * into fileList. onClick dispatches each bottom-bar action, and the export, move, rename and
 * delete actions refuse to run while nothing is selected. Each flow's final step is handed to a
 * callback object that receives this activity, and updateSelectionState keeps the bars in step
 * with the selection.
 */
package com.dravozo.jiami.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.dravozo.jiami.BR;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.databinding.ActivityFileBinding;
import com.dravozo.jiami.databinding.DialogAddOperationBinding;
import com.dravozo.jiami.databinding.DialogChooseFolderBinding;
import com.dravozo.jiami.dialog.PermissionRequestDialog;

import app.callbacks.home.FileItemClickListener;
import app.callbacks.home.FileItemSelectListener;
import app.callbacks.home.FolderMoveCallback;
import app.callbacks.home.MoveToRootTask;
import app.callbacks.home.PermissionGrantCallback;
import app.callbacks.home.RenameCallback;
import app.callbacks.home.SaveToAlbumTask;
import app.dialog.AddFileClickListener;
import app.dialog.AddOperationDialog;
import app.dialog.ChooseFolderCancelListener;
import app.dialog.ChooseFolderDialog;
import app.dialog.AddOperationCloseListener;
import app.dialog.EditFileDialog;
import app.dialog.FileMoveConfirmListener;
import app.dialog.LoadingDialog;
import app.dialog.NewFolderClickListener;
import app.dialog.TwoButtonDialog;
import app.login.VipIntentLauncher;
import app.util.helper.ConfigStore;

import common.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public class FileActivity extends MvvmActivity implements View.OnClickListener {

    public LoadingDialog loadingDialog;
    public static final int FILE_TYPE_VIDEO = 0;
    /**
     * Read from the intent. FILE_TYPE_VIDEO (0) picks the .video folder at the root and any other
     * value picks .image. The value is passed on to the add dialog and to AddFileActivity.
     */
    public int fileType = FILE_TYPE_VIDEO;
    /**
     * Null or empty means this screen shows the root media folder; otherwise it is the folder to
     * list. Adding and moving both branch on it: inside a folder, adding opens AddFileActivity and
     * moving targets the root rather than a chosen folder.
     */
    public String parentPath = null;
    public File currentDir;
    /**
     * Current directory listing. Adapter positions and selectedPositions index into it. It stays
     * null until the first non-empty listing, and it is emptied in place when the folder becomes
     * empty.
     */
    public ArrayList<File> fileList;
    public FileAdapter fileAdapter;
    /**
     * Directories in the current listing, rebuilt on every refresh and offered as move targets
     * from the root screen.
     */
    public ArrayList<File> folderList = new ArrayList<File>();
    // 待申请的权限（PermissionRequestConfirmListener 逐个取出）
    public Stack<String> permissionStack = new Stack<String>();

    @Override
    public int getBindingVariable() {
        return BR.fileViewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131427362;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 for a missing key, so an intent without fileType falls back to
        // video. A missing parentPath reads as null and selects the root case below.
        if (this.getIntent().getExtras() != null) {
            this.fileType = this.getIntent().getExtras().getInt("fileType");
            this.parentPath = this.getIntent().getExtras().getString("parentPath");
            Log.e("dev",this.parentPath+"-->fileType-->"+this.fileType);
        }
        // Root case: the app's external files directory is created if absent, so that the media
        // subfolder below can be made with a single-level mkdir.
        if (TextUtils.isEmpty(parentPath)) {
            String path = getExternalFilesDir(null).getPath();
            if (!AppUtils.fileExists(path)) {
                File dir = new File(path);
                dir.mkdir();
            }
            // For example, fileType 0 gives "<external files dir>/.video" and fileType 1 gives
            // "<external files dir>/.image".
            String dirPath = AppUtils.builderOf(path, "/").append((this.fileType == FILE_TYPE_VIDEO) ? ".video" : ".image").toString();
            currentDir = new File(dirPath);
            if (!currentDir.exists()) {
                currentDir.mkdir();
            }
        } else {
            currentDir = new File(parentPath);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((ActivityFileBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // fileList is still null at this point; refreshFileList at the end of initView supplies
        // the real data.
        fileAdapter = new FileAdapter(fileList);
        ((ActivityFileBinding) binding).recyclerView.setAdapter(fileAdapter);

        // 点击打开；长按或点勾选图标为选择
        fileAdapter.onItemClickListener = new FileItemClickListener(this);
        // One listener instance serves both long-press and the row's child-click view, so both
        // gestures go through the same selection handling.
        FileItemSelectListener selectListener = new FileItemSelectListener(this);
        fileAdapter.onItemLongClickListener = selectListener;
        fileAdapter.onItemChildClickListener = selectListener;
        ((ActivityFileBinding) binding).tvSave.setOnClickListener(this);
        ((ActivityFileBinding) binding).tvMove.setOnClickListener(this);
        ((ActivityFileBinding) binding).tvDelete.setOnClickListener(this);
        ((ActivityFileBinding) binding).tvRename.setOnClickListener(this);
        ((ActivityFileBinding) binding).ivAddFile.setOnClickListener(this);
        ((ActivityFileBinding) binding).tvAll.setOnClickListener(this);

        // Must run after the adapter exists, because refreshFileList calls setNewData on it.
        refreshFileList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 matches the request code used when AddFileActivity is started from a subfolder. The
        // result code is ignored, so the list reloads even if that screen was cancelled.
        if (requestCode == 8888) {
            refreshFileList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 添加
            case 2131231122:
                // When the user is not a real VIP and the config value is 0, the VIP page opens
                // instead and nothing else in this branch runs.
                if (!MyApplication.getUserInfo().isRealVip() && ConfigStore.getAppConfig(this).getValue() == 0) {
                    // 跳转到VIP页面
                    new VipIntentLauncher(this).startVipPage(true, null, null, null);
                    return;
                }
                // 清空记录
                permissionStack.clear();
                // Collects what is still missing. If this list ends up non-empty, the permission
                // dialog is shown instead of the add flow.
                ArrayList<String> permissions = new ArrayList<String>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 先判断有没有权限
                    if (!Environment.isExternalStorageManager()) {
                        // On Android 11 and later this queues the all-files-access settings action
                        // string, not a runtime permission name. The permission dialog and its
                        // callback receive it in the same list.
                        permissions.add(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    }
                }

                // Missing read or write access queues only WRITE_EXTERNAL_STORAGE, so a single
                // entry stands for both.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                boolean hasPermission = true;
                // With anything missing, this click ends after showing the dialog.
                // PermissionGrantCallback receives the same list for whatever follows a grant.
                if (!permissions.isEmpty()) {
                    hasPermission = false;
                    PermissionRequestDialog dialogFragment = new PermissionRequestDialog(permissions);
                    dialogFragment.callback = new PermissionGrantCallback(this, permissions);
                    dialogFragment.show(getSupportFragmentManager(), "PermissionRequestDialog");
                }
                if (hasPermission) {
                    if (TextUtils.isEmpty(parentPath)) {
                        AddOperationDialog addOperationDialog = new AddOperationDialog(this, fileType, new AddOperationCallback(this));
                        // The dialog is built here only when AddOperationDialog has not already
                        // got one. The close listener is attached only in that case.
                        if (addOperationDialog.dialog == null) {
                            LayoutInflater inflater = LayoutInflater.from(this);
                            addOperationDialog.binding = DialogAddOperationBinding.inflate(inflater);
                            addOperationDialog.dialog = new Dialog(addOperationDialog.context);
                            addOperationDialog.dialog.setContentView(addOperationDialog.binding.getRoot());
                            addOperationDialog.dialog.setCanceledOnTouchOutside(true);
                            addOperationDialog.dialog.setCancelable(true);
                            // Type 1 gets the image-import icon and title; any other type,
                            // including FILE_TYPE_VIDEO (0), gets the video-import ones.
                            if (1 == addOperationDialog.type) {
                                addOperationDialog.binding.iconImage.setImageResource(2131165598);
                                addOperationDialog.binding.titleText.setText("导入图片");
                            } else {
                                addOperationDialog.binding.iconImage.setImageResource(2131165608);
                                addOperationDialog.binding.titleText.setText("导入视频");
                            }
                            addOperationDialog.binding.closeButton.setOnClickListener(new AddOperationCloseListener(addOperationDialog));
                        }
                        // The import and new-folder listeners are set on every show, outside the
                        // null check, so they are present even when the dialog was built
                        // elsewhere.
                        addOperationDialog.binding.importButton.setOnClickListener(new AddFileClickListener(addOperationDialog));
                        addOperationDialog.binding.createButton.setOnClickListener(new NewFolderClickListener(addOperationDialog));
                        Window window = addOperationDialog.dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            // Fills the whole window; the background is cleared above so the
                            // layout's own backdrop shows.
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(attributes);
                        }
                        addOperationDialog.dialog.show();
                    } else {
                        // Inside a subfolder, adding goes to AddFileActivity with the same type
                        // and path. The result comes back through request code 8888.
                        Intent intent = new Intent(FileActivity.this, AddFileActivity.class)
                                .putExtra("fileType", fileType)
                                .putExtra("parentPath", parentPath);

                        startActivityForResult(intent, 8888);
                    }
                }
                break;
            // 选择/取消
            case 2131232245:
                // With nothing selected this selects every row; otherwise it clears the selection.
                if (fileAdapter.selectedPositions.size() == 0) {
                    // With no data only a toast appears. The selection then stays empty, so
                    // updateSelectionState below resets the label that was just changed.
                    if (fileAdapter.data == null) {
                        AppUtils.showToast(fileAdapter.context, "文件夹空空如也!");
                    } else {
                        // For example, three listed entries give selectedPositions 0, 1, 2.
                        for (int i = 0; i < fileAdapter.data.size(); i++) {
                            fileAdapter.selectedPositions.add(i);
                        }
                        fileAdapter.notifyDataSetChanged();
                    }
                    ((ActivityFileBinding) binding).tvAll.setText("取消");
                } else {
                    fileAdapter.selectedPositions.clear();
                    fileAdapter.notifyDataSetChanged();
                    ((ActivityFileBinding) binding).tvAll.setText("全选");
                }
                // Syncs the bottom bars with whatever selection resulted from either branch.
                updateSelectionState();
                break;
            // 导出
            case 2131231820:
                // Export needs at least one selection. SaveToAlbumTask is the dialog's choice
                // callback and acts only through that dialog.
                if (fileAdapter.selectedPositions.size() == 0) {
                    AppUtils.showToast(this, "请选择需要保存的文件");
                    return;
                }
                TwoButtonDialog confirmDialog = new TwoButtonDialog(this, "确定要导出该文件吗?",
                        "将选中的文件导出至手机后,私密安全空间内的选中文件将恢复到手机本地,且不需要输入密码就能查看。",
                        "取消", "确认", false, true, new SaveToAlbumTask(this));
                confirmDialog.show();
                break;
            // 移动到文件夹
            case 2131231813:
                // At the root, a move needs an existing folder to go into. Inside a subfolder the
                // target is the root, so no folder list is required.
                if ((folderList == null || folderList.size() == 0) && TextUtils.isEmpty(parentPath)) {
                    AppUtils.showToast(this, "请先创建文件夹");
                    return;
                }
                if (fileAdapter.selectedPositions.size() == 0) {
                    AppUtils.showToast(this, "请选择需要移动的文件");
                    return;
                }
                ArrayList<File> movedFiles = new ArrayList<>();
                boolean hasFolder = false;
                // Only regular files are collected, and positions past the end of fileList are
                // skipped.
                for (int i = 0; i < fileAdapter.selectedPositions.size(); i++) {
                    int pos = fileAdapter.selectedPositions.get(i);
                    if (pos < fileList.size()) {
                        File file = fileList.get(pos);
                        if (file.isFile()) {
                            movedFiles.add(file);
                        } else {
                            hasFolder = true;
                        }
                    }
                }

                // Any selected directory blocks the whole move. For example, one file plus one
                // folder selected shows the toast and moves nothing.
                if (hasFolder) {
                    AppUtils.showToast(this, "选项中包含根目录，请取消根目录选择再移动");
                    return;
                }
                if (TextUtils.isEmpty(parentPath)) {
                    // Root screen: the user picks a destination from folderList.
                    ChooseFolderDialog chooseFolderDialog = new ChooseFolderDialog(this, folderList);
                    FolderMoveCallback selectionCallback = new FolderMoveCallback(this, movedFiles);
                    // Same lazy construction as the add dialog. The cancel listener is attached
                    // only when the dialog is built here.
                    if (chooseFolderDialog.dialog == null) {
                        LayoutInflater inflater = LayoutInflater.from(this);
                        chooseFolderDialog.binding = DialogChooseFolderBinding.inflate(inflater);
                        chooseFolderDialog.dialog = new Dialog(chooseFolderDialog.context);
                        chooseFolderDialog.dialog.setContentView(chooseFolderDialog.binding.getRoot());
                        chooseFolderDialog.dialog.setCanceledOnTouchOutside(true);
                        chooseFolderDialog.dialog.setCancelable(true);
                        chooseFolderDialog.binding.cancelButton.setOnClickListener(new ChooseFolderCancelListener(chooseFolderDialog));
                    }
                    ArrayList<File> folders = chooseFolderDialog.files;
                    // The folder list is read back from the dialog. If it is empty, a toast
                    // replaces the dialog and nothing is shown.
                    if (folders != null && folders.size() != 0) {
                        chooseFolderDialog.adapter = new FolderAdapter(chooseFolderDialog.files);
                        chooseFolderDialog.binding.recyclerView.setLayoutManager(new LinearLayoutManager(chooseFolderDialog.context));
                        chooseFolderDialog.binding.recyclerView.setAdapter(chooseFolderDialog.adapter);
                        // Confirming goes through FileMoveConfirmListener, which holds this dialog
                        // and the FolderMoveCallback carrying movedFiles.
                        chooseFolderDialog.binding.confirmButton.setOnClickListener(new FileMoveConfirmListener(chooseFolderDialog, selectionCallback));
                        chooseFolderDialog.dialog.show();
                        // The window is adjusted after show: full width, default height, centred.
                        Window window = chooseFolderDialog.dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(attributes);
                            window.setGravity(Gravity.CENTER);
                        }
                    } else {
                        AppUtils.showToast(chooseFolderDialog.context, "没有文件夹可选择");
                    }
                } else {
                    // Inside a subfolder, the only move offered is back to the root, confirmed
                    // through MoveToRootTask with the collected files.
                    TwoButtonDialog moveDialog = new TwoButtonDialog(getContext(), "提示", "将会移动到根目录，确认移动？",
                            "取消", "确定",false, true, new MoveToRootTask(this, movedFiles));
                    moveDialog.show();
                }


                break;
            // 重命名
            case 2131231818:
                // Rename needs exactly one selected entry; zero or several each stop with their
                // own toast.
                if (fileAdapter.selectedPositions.size() == 0) {
                    AppUtils.showToast(this, "请选择需要重命名的文件或文件夹");
                    return;
                }
                if (fileAdapter.selectedPositions.size() > 1) {
                    AppUtils.showToast(this, "只能对一个文件或文件夹重命名");
                    return;
                }
                // The single selected position indexes fileList, the same list the adapter was
                // given.
                int position = fileAdapter.selectedPositions.get(0);
                File file = fileList.get(position);
                // 显示一个编辑窗口，让用户为文件输入一个新的名字
                EditFileDialog editFileDialog = new EditFileDialog(this, false);

                // RenameCallback receives the chosen file and handles the name entered in the
                // dialog.
                editFileDialog.show(new RenameCallback(this, file));

                break;
            // 删除
            case 2131231804:
                this.delete();

                break;
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return (FileViewModel) provideViewModel(FileViewModel.class);
    }

    // 刷新文件列表
    public void refreshFileList() {
        // Guards against a refresh before initView has resolved the folder.
        if (currentDir == null) {
            return;
        }
        // File.listFiles returns null when the path is not a readable directory; that case is
        // treated like an empty folder.
        File[] files = currentDir.listFiles();
        // 把list清空
        if (fileList != null) {
            // The existing list is emptied in place before any new one is built, so an empty
            // folder leaves fileList empty rather than stale.
            fileList.clear();
        }
        // 遍历当前目录下的所有文件，并保存到列表对象中
        if (files != null && files.length != 0) {
            ((ActivityFileBinding) binding).selectLayout.setVisibility(View.VISIBLE);
            ((ActivityFileBinding) binding).emptyLayout.setVisibility(View.GONE);
            // A fresh list is built in the order listFiles returns, which is not sorted.
            fileList = new ArrayList<>(Arrays.asList(files));
        } else {
            ((ActivityFileBinding) binding).selectLayout.setVisibility(View.GONE);
            ((ActivityFileBinding) binding).emptyLayout.setVisibility(View.VISIBLE);
        }
        // The adapter gets fileList even when it is null or empty; the empty layout shown above
        // covers that case.
        fileAdapter.setNewData(fileList);
        if (folderList == null) {
            folderList = new ArrayList<>();
        } else {
            folderList.clear();
        }

        if (fileList != null) {
            for (int i = 0; i < fileList.size(); i++) {
                // Anything that is not a regular file counts as a folder here.
                if (!fileList.get(i).isFile()) {
                    folderList.add(fileList.get(i));
                }
            }
        }

    }

    // 私有方法，用于删除文件和文件夹
    private void delete() {
        // Deleting needs a selection; otherwise only a toast appears.
        if (fileAdapter.selectedPositions.size() == 0) {
            AppUtils.showToast(this, "请选择需要删除的文件或文件夹");
            return;
        }

        // Cancel does nothing; all the work happens in onConfirm.
        TwoButtonDialog confirmDialog = new TwoButtonDialog(this, "删除文件", "删除文件无法恢复,是否将选中的文件或者文件夹从隐藏目录中删除", "取消", "确认",false, true, new TwoButtonDialog.ChoiceCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

                // 判断是否有不为空的文件夹
                for (int i = 0; i < fileAdapter.selectedPositions.size(); i++) {
                    int p = fileAdapter.selectedPositions.get(i);
                    if (p < fileList.size()) {
                        if (fileList.get(p).isDirectory() &&
                                fileList.get(p).listFiles() != null &&
                                fileList.get(p).listFiles().length > 0
                        ) {
                            AppUtils.showToast(FileActivity.this, "选中内容含有不为空的文件夹，请先删除文件夹内内容");
                            return;
                        }
                    }
                }
                // 然后删除选中的选项
                boolean deleted = true;
                // Second pass: each selected entry is deleted, and one failure is enough to turn
                // the toast into the failure message.
                for (int i = 0; i < fileAdapter.selectedPositions.size(); i++) {
                    int p = fileAdapter.selectedPositions.get(i);
                    if (p < fileList.size()) {
                        // A failed delete is reported, and the entry shows up again after the
                        // refresh.
                        if (!fileList.get(p).delete()) {
                            deleted = false;
                        }
                    }
                }
                // The selection is cleared before the refresh so old positions do not point into
                // the new listing. updateSelectionState then returns the bar to add mode.
                fileAdapter.selectedPositions.clear();
                AppUtils.showToast(FileActivity.this, deleted ? "删除成功！" : "删除失败！");
                refreshFileList();
                updateSelectionState();
            }
        });
        confirmDialog.show();

    }

    /**
     * Switches the bottom bar between add mode (nothing selected) and operation mode (some
     * selection), and sets the select-all label to match. The select layout stays while files are
     * listed, as refreshFileList shows it.
     */
    public final void updateSelectionState() {
        if (fileAdapter.selectedPositions.size() == 0) {
            ((ActivityFileBinding) binding).operationLayout.setVisibility(View.GONE);
            ((ActivityFileBinding) binding).ivAddFile.setVisibility(View.VISIBLE);
            ((ActivityFileBinding) binding).tvAll.setText("全选");
            ((ActivityFileBinding) binding).selectLayout.setVisibility(fileList == null || fileList.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            ((ActivityFileBinding) binding).ivAddFile.setVisibility(View.GONE);
            ((ActivityFileBinding) binding).operationLayout.setVisibility(View.VISIBLE);
            ((ActivityFileBinding) binding).tvAll.setText("取消");
            ((ActivityFileBinding) binding).selectLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handed to AddOperationDialog; its import and new-folder listeners reach this screen through
     * it.
     */
    public static final class AddOperationCallback implements AddOperationDialog.OperationCallback {
        public final FileActivity activity;

        public AddOperationCallback(FileActivity activity) {
            this.activity = activity;
        }
    }

}
