package app.callbacks.home;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.ui.home.FileActivity;

/**
 * Child-click listener bound to FileActivity; the shown body adds only the activity reference.
 */
public final class FileItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final FileActivity activity;

    // 构造函数接收Activity
    public FileItemChildClickListener(FileActivity activity) {
        this.activity = activity;
    }
}
