package app.callbacks.home;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.ui.home.FileActivity;

/**
 * Row-tap listener bound to FileActivity; ItemClickListener takes the activity from it to open a
 * folder or preview a file.
 */
public final class FileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FileActivity activity;

    // 构造函数接收Activity
    public FileItemClickListener(FileActivity activity) {
        // It keeps only the activity and holds no row state, so one instance serves every row.
        this.activity = activity;
    }
}
