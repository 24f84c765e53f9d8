/*
 * Listens for media info events on a VideoView and clears the view's background once the first
 * video frame starts rendering.
 */
package app.callbacks;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public VideoInfoListener(VideoView videoView) { this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // A transparent background uncovers the first frame.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoView.setBackgroundColor(Color.TRANSPARENT);
            return true;
        }
        // Every other info event is also reported as handled.
        return true;
    }
}
