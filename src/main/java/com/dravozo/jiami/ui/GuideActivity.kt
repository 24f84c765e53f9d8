/*
 * Plays a video bundled as a raw resource, looping, as the guide screen, with the system bars
 * hidden before the layout is set.
 */
package com.dravozo.jiami.ui

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.VideoInfoListener
import app.util.helper.AdReportUtils
import com.dravozo.jiami.R

/**
 * GuideActivity - 引导界面
 */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdReportUtils.hideSystemBars(this)

        // 设置布局
        setContentView(R.layout.activity_guide)

        // The !! throws at once if the layout has no video_view.
        val videoView = findViewById<VideoView>(R.id.video_view)!!

        // An android.resource URI built from the package name and the raw resource id.
        val videoUri = Uri.parse("android.resource://$packageName/${R.raw.video}")
        videoView.setVideoURI(videoUri)

        videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            // Playback starts only once the player is prepared, so the loop flag and info listener
            // are set first.
            override fun onPrepared(mp: MediaPlayer) {
                // 循环播放引导视频
                mp.apply {
                    isLooping = true

                    setOnInfoListener(VideoInfoListener(videoView))
                    start()
                }
            }
        })
    }
}
