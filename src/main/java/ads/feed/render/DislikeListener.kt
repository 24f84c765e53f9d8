/*
 * Handles dislike-dialog events for one feed ad container: show and cancel only log, while
 * selecting any option removes the ad.
 */
package ads.feed.render

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeListener(val manager: FeedAdContainer) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {
        // 显示dislike
        Log.i("DevTag", "dislike 点击show")

    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // 选择dislike某个按钮
        Log.i("DevTag", "点击 $value")
        // Position and enforce are ignored.
        manager.flContent.removeAllViews()
    }

    override fun onCancel() {
        // dislike点击取消
        Log.i("DevTag", "dislike 点击了取消")
    }

}
