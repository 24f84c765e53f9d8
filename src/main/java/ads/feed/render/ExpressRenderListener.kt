/*
 * Reports and displays a template feed ad once the SDK has rendered it. On show and click it reads
 * showEcpm from the ad's mediation manager and reports it through AdReportUtils. On a successful
 * render it installs a DislikeCallback and moves the ad's view into the container's flContent.
 * Picking a dislike reason empties flContent, and a render failure is only logged.
 */
package ads.feed.render

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import app.util.helper.AdReportUtils

/**
 * 模板广告的渲染事件监听器
 */
class ExpressRenderListener(
        private val ad: TTFeedAd,
        private val container: FeedAdContainer
) : MediationExpressRenderListener {

    /**
     * 广告被点击回调
     */
    override fun onAdClick() {
        Log.i("AdFeed","onAdClick")

        // With no mediation manager nothing is reported; the last argument is 1 here for a click
        // and 0 in onAdShow for a show.
        ad.mediationManager?.apply {
            val showEcpm = this.showEcpm

            // 上报广告信息
            AdReportUtils.reportAdEcpm(null, showEcpm, 1, 1)
        }
    }

    /**
     * 广告开始展示回调
     */
    override fun onAdShow() {
        ad.mediationManager?.apply {
            val showEcpm = this.showEcpm

            // 上报广告信息
            AdReportUtils.reportAdEcpm(null, showEcpm, 1, 0)
        }

        Log.i("AdFeed","onAdShow")
        Log.i("AdFeed","ad mediaExtraInfo ${ad.mediaExtraInfo}")
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        Log.i("AdFeed", "onRenderFail")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i("AdFeed","onRenderSuccess")
        ad.apply {
            // Registered on every successful render, so choosing a dislike reason later empties
            // this container's flContent.
            setDislikeCallback(container.context, DislikeCallback(container))

            val adView =ad.adView

            adView?.let {
                // 先从原父布局中移除，再加入广告容器
                if (adView.parent != null) {
                    // A View may have only one parent and addView throws if it already has one, so
                    // the view is detached first; the cast assumes that parent is a ViewGroup.
                    val parent = adView.parent
                    (parent as ViewGroup).removeView(adView)
                }

                container.flContent.addView(ad.adView)
            }
        }

    }

    class DislikeCallback(private val container : FeedAdContainer): TTAdDislike.DislikeInteractionCallback {
        //用户选择不喜欢原因后，移除广告展示
        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            Log.i("AdFeed", "express \u70b9\u51fb " + value)
            container.flContent.removeAllViews()
        }

        //点击了取消
        override fun onCancel() {
            Log.i("AdFeed", "express dislike \u70b9\u51fb了取消")
        }

        override fun onShow() {
            Log.i("AdFeed", "express dislike \u70b9\u51fbshow")
        }
    }
}
