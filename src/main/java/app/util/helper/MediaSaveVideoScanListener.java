package app.util.helper;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Stateless scan-completion callback that logs the scanned path and its content Uri; the Uri is
 * null when the scan fails.
 */
public final class MediaSaveVideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaSaveVideoScanListener INSTANCE = new MediaSaveVideoScanListener();
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("SaveUtils", "saveVideoToAlbum: " + path + " " + uri);
    }
}
