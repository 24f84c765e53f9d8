package app.callbacks.home;

import android.content.Context;

import com.dravozo.jiami.ui.home.FileActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

/**
 * Registered by FileActivity; the shown body holds no state and ignores the activity passed in.
 */
public class FileActivityListener implements OnExternalPreviewEventListener {
    public FileActivityListener(FileActivity fileActivity) {
    }

    @Override
    public void onPreviewDelete(int position) {
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
