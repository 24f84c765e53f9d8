package app.callbacks;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Clears the video view background once rendering starts.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public VideoInfoListener(VideoView videoView) { this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START; 0 is a transparent color, which
        // uncovers the first frame.
        if (what == 3) {
            videoView.setBackgroundColor(0);
            return true;
        }
        // The listener returns true for every info code.
        return true;
    }
}
