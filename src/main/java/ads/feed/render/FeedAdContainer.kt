/*
 * Loads one feed ad through the ad SDK and renders it into a FrameLayout the caller supplies.
 * loadFeedAd checks config and VIP status, stores the target layout and slot id, and starts the
 * request. When ads arrive, the load listener stores the first in feedAd, has createView inflate
 * and bind the ad layout, and swaps it into flContent. createView and bindViews read feedAd and
 * the context, and the dislike path reads flContent, so they are meant to run after loadFeedAd and
 * a successful load. addVideoView plays a custom video URL locally and reports start, finish and
 * errors back to the ad.
 */
package ads.feed.render

import app.util.helper.ImageLoaderImpl

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R

import common.util.AppUtils
import app.util.helper.ConfigStore

/**
 * 渲染信息流广告
 */
class FeedAdContainer(mContext: Activity) {

    /**
     * Used to inflate layouts, create the ad loader and dislike dialog, and load the icon.
     */
    val context: Activity
    /**
     * Null until a load succeeds; each later successful load replaces it.
     */
    var feedAd: TTFeedAd? = null
    /**
     * Set only by loadFeedAd; reading it earlier throws because it is lateinit.
     */
    lateinit var flContent: FrameLayout
    lateinit var mediaId: String

    init {
        this.context = mContext
    }

    fun loadFeedAd(fl: FrameLayout) {
        // When config forbids feed ads or the user is a real VIP, nothing happens, not even
        // clearing the layout.
        if (ConfigStore.getAppConfig(context).canShowFeedAd() && !MyApplication.getUserInfo().isRealVip) {
            flContent = fl
            mediaId = ConfigStore.getAdConfig(context).infoStreamId
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
            // Requests exactly one ad, with the accepted image width set to the screen width.
            val adSlot = AdSlot.Builder().setCodeId(mediaId).setImageAcceptedSize(AppUtils.getScreenWidth(context), 0)
                    .setAdCount(1).build()
            // Old content is cleared before the request, so the layout stays empty if the load
            // fails or returns no ads.
            flContent.removeAllViews()
            ttAdNative.loadFeedAd(adSlot, ads.feed.render.FeedAdLoadListener(this))
        }
    }

    /**
     * Returns null only when inflation fails; a failure later in binding is logged and the partly
     * bound view is still returned.
     */
    fun createView(viewGroup: ViewGroup): View? {
        // Always a MediaHolder, so bindViews registers the media container as the extra view.
        val holder: BaseHolder = MediaHolder()
        val view: View
        try {
            view = LayoutInflater.from(context).inflate(R.layout.item_content_feedad, viewGroup, false)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            // A missing id or wrong view type throws here and skips everything after it, including
            // bindViews.
            holder.titleView = view.findViewById<View>(R.id.tv_dialog_custom) as TextView
            holder.descriptionView = view.findViewById<View>(R.id.tv_msg) as TextView
            holder.sourceView = view.findViewById<View>(R.id.tv_msg_title) as TextView
            (holder as MediaHolder).mediaContainer = view.findViewById<View>(R.id.lay_container) as FrameLayout
            holder.icon = view.findViewById<View>(R.id.icon) as ImageView
            holder.dislikeButton = view.findViewById<View>(R.id.dislike) as ImageView
            holder.callToAction = view.findViewById<View>(R.id.btn_ok) as Button
            val logo = view.findViewById<RelativeLayout>(R.id.logo_bg)
            val adInfo = view.findViewById<LinearLayout>(R.id.container_ad)
            val creativeBtn = view.findViewById<TextView>(R.id.creative_btn)
            val title = view.findViewById<TextView>(R.id.title)
            val score = view.findViewById<TextView>(R.id.score)
            val scoreCount = view.findViewById<TextView>(R.id.score_count)
            val appDownloadCount = view.findViewById<TextView>(R.id.app_download_count)
            val appDownloadSize = view.findViewById<TextView>(R.id.app_download_size)
            val privacyPolicyDetail = view.findViewById<TextView>(R.id.privacy_policy_detail)
            // The binder repeats the layout and child ids so the mediation SDK can locate the same
            // views in the inflated layout.
            holder.adBinder = MediationViewBinder.Builder(R.layout.item_content_feedad)
                    .titleId(R.id.tv_dialog_custom)
                    .sourceId(R.id.tv_msg_title)
                    .descriptionTextId(R.id.tv_msg)
                    .mediaViewIdId(R.id.lay_container)
                    .callToActionId(R.id.btn_ok)
                    .logoLayoutId(R.id.logo_bg)
                    .iconImageId(R.id.icon)
                    .build()

            // Only a non-empty custom video URL adds a local VideoView into the media container.
            val videoUrl = feedAd?.customVideo?.videoUrl
            if (!TextUtils.isEmpty(videoUrl)) {
                addVideoView(holder.mediaContainer as FrameLayout, videoUrl ?: "")
            }
            // The video and download listeners below only log; they do not change the view.
            feedAd?.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    Log.i("DevTag", "onVideoLoad")
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    Log.i("DevTag", "onVideoError")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    Log.i("DevTag", "onVideoAdStartPlay")
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    Log.i("DevTag", "onVideoAdPaused")
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    Log.i("DevTag", "onVideoAdContinuePlay")
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                    Log.i("DevTag", "onProgressUpdate")
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    Log.i("DevTag", "onVideoAdComplete")
                }
            })
            feedAd?.setDownloadListener(object : TTAppDownloadListener {
                override fun onIdle() {
                    Log.i("DevTag", "setDownloadListener")
                }

                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.i("DevTag", "onDownloadActive")
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.i("DevTag", "onDownloadPaused")
                }

                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.i("DevTag", "onDownloadFailed")
                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    Log.i("DevTag", "onDownloadFinished")
                }

                override fun onInstalled(fileName: String?, appName: String?) {
                    Log.i("DevTag", "onInstalled")
                }
            })
            // Runs after the listeners are attached, and only if every lookup above succeeded.
            bindViews(view, holder)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    /**
     * Returns at once when no ad is loaded; otherwise sets up dislike, registers views with the
     * SDK, then fills text, icon and the call-to-action button.
     */
    fun bindViews(convertView: View, viewHolder: BaseHolder) {
        val feedAd = this.feedAd ?: return
        // The button shows only when the mediation manager reports dislike support; the dialog is
        // created once per bind, while the callback is set again on each click.
        if (feedAd.mediationManager?.hasDislike() == true) {
            val dislikeDialog: TTAdDislike = feedAd.getDislikeDialog(context)
            viewHolder.dislikeButton?.setVisibility(View.VISIBLE)
            viewHolder.dislikeButton?.setOnClickListener {
                dislikeDialog.setDislikeInteractionCallback(DislikeListener(this))
                dislikeDialog.showDislikeDialog()
            }
        } else {
            viewHolder.dislikeButton?.setVisibility(View.GONE)
        }

        // The root, shared text and icon views, plus the holder's type-specific view, form the
        // general click area; entries may be null since holder fields are nullable.
        val views = ArrayList<View?>()
        views.add(convertView)
        views.add(viewHolder.sourceView)
        views.add(viewHolder.titleView)
        views.add(viewHolder.descriptionView)
        views.add(viewHolder.icon)
        when (viewHolder) {
            is LargeImageHolder -> {
                views.add(viewHolder.logo)
            }
            is SmallImageHolder -> {
                views.add(viewHolder.image)
            }
            is VerticalImageHolder -> {
                views.add(viewHolder.cover)
            }
            is MediaHolder -> {
                views.add(viewHolder.mediaContainer)

            }
            is GroupImageHolder -> {
                views.add(viewHolder.imageOne)
                views.add(viewHolder.imageTwo)
                views.add(viewHolder.imageThree)

            }
        }

        // 行动按钮单独作为创意区域注册
        val clickViews = ArrayList<View?>()
        clickViews.add(viewHolder.callToAction)
        // The root view must be a ViewGroup or this cast throws; the interaction listener only
        // logs.
        feedAd.registerViewForInteraction(context, convertView as ViewGroup, views, clickViews, null, object : TTNativeAd.AdInteractionListener {
            override fun onAdShow(ad: TTNativeAd?) {
                Log.i("DevTag", "onAdShow")
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                Log.i("DevTag", "onAdCreativeClick")
            }

            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                Log.i("DevTag", "onAdClicked")
            }
        }, viewHolder.adBinder)


        viewHolder.titleView?.text = feedAd.title
        viewHolder.descriptionView?.text = feedAd.description

        // A null or empty source falls back to a fixed label.
        viewHolder.sourceView?.text = if (TextUtils.isEmpty(feedAd.source)) "广告来源" else feedAd.source

        val icon = feedAd.icon
        // The icon is loaded only when the ad supplies one.
        if (icon != null) {
            ImageLoaderImpl.Holder.INSTANCE.loadImage(context, icon.imageUrl, viewHolder.icon)
        }
        // Types 4, 2 and 3 show the button with the ad's own text or a fixed fallback; type 5
        // always uses its fixed label even if buttonText is set; any other type hides the button.
        when (feedAd.interactionType) {
            4 -> {
                viewHolder.callToAction?.visibility = View.VISIBLE
                if (feedAd.buttonText != null) {
                    viewHolder.callToAction?.text = feedAd.buttonText
                } else {
                    viewHolder.callToAction?.text = "立即下载"
                }
            }
            2, 3 -> {
                viewHolder.callToAction?.visibility = View.VISIBLE
                if (feedAd.buttonText != null) {
                    viewHolder.callToAction?.text = feedAd.buttonText
                } else {
                    viewHolder.callToAction?.text = "查看详情"
                }
            }
            5 -> {
                viewHolder.callToAction?.visibility = View.VISIBLE
                viewHolder.callToAction?.text = "立即拨打"
            }
            else -> {
                viewHolder.callToAction?.visibility = View.GONE
                Log.i("DevTag", "交互类型异常")
            }
        }
    }

    /**
     * Hold the latest player and the ad's custom video handle; each addVideoView call replaces
     * both.
     */
    var videoView: VideoView? = null
    var customVideo: TTFeedAd.CustomizeVideo? = null
    fun addVideoView(lay: ViewGroup, videoUrl: String) {
        videoView = VideoView(context)
        lay.addView(videoView)
        customVideo = feedAd?.customVideo
        videoView?.setVideoURI(Uri.parse(videoUrl))
        // Errors report the current position in milliseconds, or 0 if the player is gone;
        // returning false leaves VideoView's default handling in place, which also calls the
        // completion listener.
        videoView?.setOnErrorListener { _, what, extra ->
            customVideo?.reportVideoError(videoView?.currentPosition?.toLong() ?: 0L, what, extra)
            false
        }

        videoView?.setOnCompletionListener {
            customVideo?.reportVideoFinish()
        }

        // Playback starts immediately after the view is added, and the start is reported right
        // after start is called.
        videoView?.start()

        customVideo?.reportVideoStart()
    }

    /**
     * All fields are nullable; createView fills the base fields and bindViews checks each with a
     * safe call.
     */
    open class BaseHolder {
        var titleView: TextView? = null
        var descriptionView: TextView? = null
        var sourceView: TextView? = null
        var icon: ImageView? = null
        var callToAction: Button? = null
        var adBinder: MediationViewBinder? = null
        var dislikeButton: ImageView? = null
    }

    /**
     * The image holder subclasses add the type-specific views bindViews registers; createView
     * builds none of them.
     */
    class LargeImageHolder : BaseHolder() {
        var logo: ImageView? = null
    }

    class SmallImageHolder : BaseHolder() {
        var image: ImageView? = null

    }

    class GroupImageHolder : BaseHolder() {
        var imageOne: ImageView? = null
        var imageTwo: ImageView? = null
        var imageThree: ImageView? = null
    }

    class VerticalImageHolder : BaseHolder() {
        var cover: ImageView? = null
    }

    class MediaHolder : BaseHolder() {
        var mediaContainer: FrameLayout? = null
    }

    /**
     * Uses only the first delivered ad; a null or empty list, or an error, leaves the layout as
     * loadFeedAd cleared it.
     */
    private class FeedAdLoadListener(val manager: FeedAdContainer) : TTAdNative.FeedAdListener {
        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            if (ads.isNullOrEmpty()) {
                return
            }
            manager.feedAd = ads[0]
            // The view is inflated against flContent without being attached, so it must be added
            // below.
            val view = manager.createView(manager.flContent)
            if (view != null) {
                // Clearing again keeps only the new ad view even if content was added since the
                // request started.
                manager.flContent.removeAllViews()
                // Fills the width and wraps the height of the container.
                manager.flContent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun onError(code: Int, message: String?) {
            Log.v("DevTag", "onError $code,$message")
        }
    }
}
