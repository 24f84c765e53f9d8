package app.callbacks.home;

import android.content.Context;

import com.dravozo.jiami.ui.home.FileActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

/**
 * Preview events of a file opened from FileActivity: delete does nothing and a long press does not
 * download. The activity passed in is not kept.
 */
public class FilePreviewEventListener implements OnExternalPreviewEventListener {
    public FilePreviewEventListener(FileActivity fileActivity) {
    }

    /**
     * A delete in the preview does nothing here, so no file is removed from the list.
     */
    @Override
    public void onPreviewDelete(int position) {
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
