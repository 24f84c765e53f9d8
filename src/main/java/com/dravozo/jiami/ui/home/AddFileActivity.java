/*
 * Lets the user pick photos or videos from a grid and copy the chosen ones into an app folder.
 * initView reads the media type and an optional destination from the intent extras and resolves
 * targetDir. It then wires the grid adapter over mediaList and starts the media load on an io
 * thread, with results delivered on the main thread. Selection lives in each item's choose flag,
 * which long-press, select-all and the count label all read or write. The import button copies
 * every chosen item with copyFile off the main thread, then reports back and, when all copies
 * succeed, offers to delete the originals.
 */
package com.dravozo.jiami.ui.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.bean.MediaDetailsInfo;
import com.dravozo.jiami.databinding.ActivityAddFileBinding;

import app.dialog.LoadingDialog;
import app.dialog.TwoButtonDialog;
import app.callbacks.home.AddFileObserver;
import app.callbacks.home.DeleteConfirmListener;
import app.callbacks.home.MediaLoader;
import common.util.AppUtils;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 导入媒体页面
 *
 */
public class AddFileActivity extends MvvmActivity {
    /**
     * 加载圈
     */
    public LoadingDialog loadingDialog;
    /**
     * data
     */
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    /**
     * 视频（0），其他为图片
     */
    public int fileType = 0;
    /**
     * Destination folder from the intent; when it is empty, targetDir falls back to a folder under
     * the app's external files directory.
     */
    public String parentPath;
    /**
     * Folder that every import copies into; it is only set when the intent carries extras.
     */
    public File targetDir;
    /**
     * Adapter over mediaList itself, so changes to the list's items show after a notify call.
     */
    public AddFileAdapter adapter;
    @Override
    public int getBindingVariable() {
        // Id of the layout variable that the base activity binds the view model to.
        return BR.addFileViewModel;
    }

    @Override
    public int getLayoutId() {
        // Layout resource id for this screen, given as a literal.
        return 2131427357;
    }

    @Override
    public void initData() {

    }

    /**
     * 更新选中的文件数量
     *
     * @param activity
     */
    public static void updateSelectedCount(AddFileActivity activity) {
        // A null or empty list shows 0 without looping.
        if (activity.mediaList == null || activity.mediaList.size() == 0) {
            ((ActivityAddFileBinding) activity.binding).tvCount.setText("0");
            return;
        }

        int total = 0;
        // Counts chosen items one by one; with three items of which two are chosen, the label
        // reads 2.
        for (int i = 0; i < activity.mediaList.size(); i++) {
            if (activity.mediaList.get(i).isChoose()) {
                total++;
            }
        }

        ((ActivityAddFileBinding) activity.binding).tvCount.setText(total + "");
    }

    @Override
    public void initView() {
        // Without extras, fileType stays 0 and parentPath and targetDir stay null.
        if (getIntent().getExtras() != null) {
            fileType = getIntent().getExtras().getInt("fileType");
            parentPath = getIntent().getExtras().getString("parentPath");
            if (TextUtils.isEmpty(parentPath)) {
                // The app's external files directory is created first, because the type folder is
                // made with mkdir, which does not create parents.
                String packagepath = getExternalFilesDir(null).getPath();
                if (!AppUtils.fileExists(packagepath)) {
                    File filedir = new File(packagepath);
                    filedir.mkdir();

                }

                // With fileType 0 the folder is <external files dir>/.video; any other value, such
                // as 1, gives <external files dir>/.image.
                packagepath = AppUtils.builderOf(packagepath, "/").append(fileType == 0 ? ".video" : ".image").toString();
                targetDir = new File(packagepath);
                if (!targetDir.exists()) {
                    targetDir.mkdir();
                }
            } else {
                targetDir = new File(parentPath);
                // The given destination is only logged here, not created; copyFile makes it with
                // mkdirs when the first copy runs.
                Log.e("devtag", AppUtils.newStringBuilder("-->fileType1-->").append(targetDir.getPath()).toString());
            }

        }

        ((ActivityAddFileBinding) binding).rvFiles.setLayoutManager(new GridLayoutManager(this, 4));
        // The grid shows four tiles per row, and the adapter wraps mediaList so toggled items
        // redraw in place.
        adapter = new AddFileAdapter(mediaList);
        ((ActivityAddFileBinding) binding).rvFiles.setAdapter(adapter);
        ((ActivityAddFileBinding) binding).rvFiles.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every tile gets 20 pixels of space above it; the other sides stay as the base
                // call set them.
                outRect.top = 20;
            }
        });
        adapter.onItemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press flips the item's choose flag, redraws only that tile and recounts
                // the label.
                mediaList.get(position).setChoose(!mediaList.get(position).isChoose());
                AddFileActivity.this.adapter.notifyItemChanged(position);
                updateSelectedCount(AddFileActivity.this);
                return false;
            }
        };
        // 点击全选按钮
        ((ActivityAddFileBinding) binding).tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 全选与取消全选切换
                if (!((ActivityAddFileBinding) binding).tvSelectAll.isSelected()) {
                    ((ActivityAddFileBinding) binding).tvSelectAll.setSelected(true);
                    ((ActivityAddFileBinding) binding).tvSelectAll.setText("取消");
                    // The button's selected state serves as the select-all flag: the first press
                    // marks every item chosen and relabels the button as cancel.
                    for (int i = 0; i < mediaList.size(); i++) {
                        mediaList.get(i).setChoose(true);
                    }
                    ((ActivityAddFileBinding) binding).tvCount.setText(mediaList.size() + "");

                } else {
                    ((ActivityAddFileBinding) binding).tvSelectAll.setSelected(false);
                    ((ActivityAddFileBinding) binding).tvSelectAll.setText("全选");
                    for (int i = 0; i < mediaList.size(); i++) {
                        mediaList.get(i).setChoose(false);
                    }

                    ((ActivityAddFileBinding) binding).tvCount.setText("0");
                }

                // Every item may have changed, so the whole grid is redrawn, then the label is
                // recounted from the flags.
                adapter.notifyDataSetChanged();
                updateSelectedCount(AddFileActivity.this);
            }
        });
        // 导入按钮点击监听
        ((ActivityAddFileBinding) binding).tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog object is made on each press; the result handler dismisses it.
                loadingDialog = new LoadingDialog(AddFileActivity.this, "文件导入中，请稍候");

                // Selected items are copied one by one, in list order, on an io thread; the counts
                // {selected, failed} come back to the main thread before any message appears.
                Observable.fromCallable(() -> {
                    // total counts chosen items and failed counts those copyFile answered false
                    // for; with five chosen and one name already taken in the folder, the result
                    // is {5, 1}.
                    int total = 0;
                    int failed = 0;
                    if (mediaList != null) {
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i).isChoose()) {
                                total++;
                                if (!copyFile(mediaList.get(i).getImgUrl(), targetDir.getPath())) {
                                    failed++;
                                }
                            }
                        }
                    }
                    return new int[]{total, failed};
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(counts -> {
                    int total = counts[0];
                    // A screen left while the copies ran shows nothing more.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // The result code is set before any branch, so the caller receives 8888 even
                    // when nothing was chosen or a copy failed.
                    setResult(8888);
                    loadingDialog.dismiss();
                    // Zero chosen means nothing was copied, so only a prompt to choose files
                    // appears.
                    if (total == 0) {
                        AppUtils.showToast(AddFileActivity.this, "请选择需要导入的文件");
                        return;
                    } else if (counts[1] > 0) {
                        // Nothing is offered for deletion when a copy failed, so no original is
                        // lost.
                        AppUtils.showToast(AddFileActivity.this, "有" + counts[1] + "个文件导入失败");
                    } else {
                        AppUtils.showToast(AddFileActivity.this, "导入成功！");
                        // Reached only when every chosen copy succeeded; the dialog's listener is
                        // given this activity.
                        new TwoButtonDialog(AddFileActivity.this, "小提示", "有" + total + "个文件已导入到" + getResources().getString(R.string.app_name) + "文件夹中，是否删除手机系统内存的原文件", "保留原文件", "删除原文件", false, true, new DeleteConfirmListener(AddFileActivity.this)).show();
                    }
                });
            }
        });

        // 数据加载监听
        Observable.create(new MediaLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddFileObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Supplies the screen's AddFileViewModel through the base class's provider.
        return (AddFileViewModel) provideViewModel(AddFileViewModel.class);
    }

    /**
     * Answers whether the copy was made. A null or empty path and a missing source are not copied,
     * nor is a file whose name is taken in the target folder: that file is not overwritten.
     * Errors are printed and answer false.
     */
    private boolean copyFile(String path, String newPath) {
        try {
            if (path == null || path.length() == 0) {
                return false;
            }

            File fileSrc = new File(path);
            if (fileSrc.exists()) { //文件存在时
                File fileTo = new File(newPath);
                // mkdirs also creates missing parents, so a nested destination from the intent
                // works.
                if (!fileTo.exists()) fileTo.mkdirs();

                System.out.println("DEVLOG===========COPY 文件到：" + newPath + "/" + fileSrc.getName());
                // The copy keeps the source's file name inside newPath.
                File realTo = new File(newPath, fileSrc.getName());
                if (realTo.exists()) {
                    return false;
                }

                // Both streams are closed however the copy ends.
                try (InputStream inStream = new FileInputStream(fileSrc); //读入原文件
                     FileOutputStream fs = new FileOutputStream(realTo)) {
                    // Copies in 4 KB chunks, writing only the bytes each read returned, until read
                    // gives -1 at end of file.
                    byte[] buffer = new byte[1024 * 4];
                    int byteread = 0;
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                    fs.flush();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a missing source and after any caught exception.
        return false;
    }
}
