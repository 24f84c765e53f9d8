/*
 * Receives the result of a feed ad request and shows the first returned ad inside the container's
 * flContent. The ad is stored in container.feedAd, and then its mediation manager picks the path.
 * Template ads get an ExpressRenderListener and are drawn by the SDK, whose render callback later
 * attaches the view. Other ads are self-rendered: imageMode selects a layout and holder, the
 * holder is filled and given a MediationViewBinder, both go to container.bindViews, and then image
 * URLs are loaded. The resulting view replaces everything in flContent at full size.
 */
package ads.feed.render

import app.util.helper.ImageLoaderImpl

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.dravozo.jiami.R

/**
 * Feed广告的监听器 (有新的广告时回调)
 */
class FeedAdLoadListener(private val container: FeedAdContainer) : TTAdNative.FeedAdListener {

    /**
     * Load failures are only logged, and flContent keeps whatever it showed before.
     */
    override fun onError(code: Int, message: String?) {
        Log.i("AdFeed", "onError code = $code msg = $message")
    }

    // 请求广告成功之后
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
        Log.i("AdFeed","onFeedAdLoad list.size = ${ads.size}")

        ads.apply {
            // An empty list changes nothing: container.feedAd keeps its previous value and no view
            // is touched.
            if (this.size > 0) {
                // Only the first ad is used; any further ads in the list are neither stored nor
                // shown.
                val ad: TTFeedAd? = this[0]
                // Stored before the null check and before any rendering, because the self-render
                // branches below read their image list back from container.feedAd; a null element
                // would store null.
                container.feedAd = ad

                if (ad != null) {
                    val mediationManager = ad.mediationManager

                    // Chooses between the template path, where the SDK draws the ad, and the
                    // self-render path, where this method builds the view from layouts.
                    if (mediationManager.isExpress) {
                        //模板渲染
                        System.out.println("进入模板渲染广告===============")

                        val callback = ExpressRenderListener(ad, container)
                        // The listener must be in place before render() so that onRenderSuccess
                        // can attach the rendered view; this path itself adds nothing to
                        // flContent.
                        ad.setExpressRenderListener(callback)

                        // 调用render开始渲染广告
                        ad.render()

                    } else {
                        println("进入自渲染广告=================：" + ad.imageMode)   // 2,3,16 小图，大图，竖图

                        // Each image mode assigns an inflated view and each video mode assigns the
                        // result of createView; unknown modes leave it null, which leaves
                        // flContent untouched.
                        var view: View? = null

                        //自渲染，开发者可以根据广告返回类型，使用自己的视图效果来展示广告
                        when (ad.imageMode) {
                            // Large-image mode: one main image plus title, description, source,
                            // icon, close button and action button, taken from
                            // item_ad_large_pic_1.
                            3 -> {
                                // 大图
                                val adViewHolder = container.flContent
                                val holder = FeedAdContainer.LargeImageHolder()

                                // View页面的样式
                                view = LayoutInflater.from(container.context).inflate(
                                    R.layout.item_ad_large_pic_1, adViewHolder, false)

                                // The non-null assertion and the hard casts mean that an id
                                // missing from the inflated layout, or bound to another widget
                                // type, throws here instead of leaving a holder field unset.
                                holder.titleView = view!!.findViewById<View>(R.id.title) as TextView
                                holder.descriptionView = view.findViewById<View>(R.id.desc) as TextView
                                holder.sourceView = view.findViewById<View>(R.id.source) as TextView
                                holder.logo = view.findViewById<View>(R.id.main_image) as ImageView
                                holder.icon = view.findViewById<View>(R.id.icon_image) as ImageView
                                holder.dislikeButton = view.findViewById<View>(R.id.close_btn) as ImageView
                                holder.callToAction = view.findViewById<View>(R.id.other_info) as Button

                                // 附加信息视图（查找后未使用）
                                val infoLayout: LinearLayout? = view.findViewById(R.id.ad_info_layout)
                                val logoText: TextView? = view.findViewById(R.id.logo_text)
                                val logoImage: TextView? = view.findViewById(R.id.logo_image)
                                val logoKeyText: TextView? = view.findViewById(R.id.logo_key_text)
                                val logoValueText: TextView? = view.findViewById(R.id.logo_value_text)
                                val logoMissionText: TextView? = view.findViewById(R.id.logo_mission_text)
                                val logoPermissionText: TextView? = view.findViewById(R.id.logo_permission_text)
                                val logoPrivacyText: TextView? = view.findViewById(R.id.logo_privacy_text)

                                val logoLayout: RelativeLayout? = view.findViewById(R.id.ad_logo_layout)
                                // 创建View Binder，进行UI映射，这里是为了阅读方便，你可以直接写在赋值里
                                val viewBinder = MediationViewBinder.Builder(R.layout.item_ad_large_pic)
                                    .titleId(R.id.title)
                                    .descriptionTextId(R.id.desc)
                                    .mainImageId(R.id.main_image)
                                    .iconImageId(R.id.icon_image)
                                    .callToActionId(R.id.other_info)
                                    .sourceId(R.id.source)
                                    .logoLayoutId(R.id.ad_logo_layout)
                                    .build()
                                // The binder maps the same ids as the inflated layout, so the SDK
                                // can find the title, images, button and logo inside the view
                                // passed to bindViews.
                                holder.adBinder = viewBinder
                                // The holder already carries both the looked-up views and the
                                // binder when it is passed with the view, and images are loaded
                                // only after this call.
                                container.bindViews(view, holder)
                                //填充视图
                                if (container.feedAd == null || !container.feedAd?.imageList.isNullOrEmpty()) {
                                    // A null feedAd passes the condition, but the let then yields
                                    // null and nothing loads. An empty or null list skips the
                                    // block, so index 0 is never read out of range. With two
                                    // images, only the first URL is loaded.
                                    val image: TTImage? = container.feedAd?.let { it.imageList[0] }
                                    val imageUrl = image?.imageUrl
                                    imageUrl?.let {
                                        // holder.logo holds the view found under main_image, so
                                        // the first ad image is drawn into the main image view.
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl, holder.logo)
                                    }
                                }

                            }
                            // Small-image mode follows the large-image branch with
                            // item_ad_small_pic_1, but keeps the image view in holder.image and
                            // looks up no logo layout.
                            2 -> {
                                //小图
                                // 获取View页面
                                val adViewHolder = container.flContent
                                val holder = FeedAdContainer.SmallImageHolder()

                                // View页面的样式
                                view = LayoutInflater.from(container.context)
                                    .inflate(R.layout.item_ad_small_pic_1, adViewHolder, false)

                                holder.titleView = view!!.findViewById<View>(R.id.title) as TextView
                                holder.sourceView = view.findViewById<View>(R.id.source) as TextView
                                holder.descriptionView = view.findViewById<View>(R.id.desc) as TextView
                                holder.image = view.findViewById<View>(R.id.main_image) as ImageView
                                holder.icon = view.findViewById<View>(R.id.icon_image) as ImageView
                                holder.dislikeButton = view.findViewById<View>(R.id.close_btn) as ImageView
                                holder.callToAction = view.findViewById<View>(R.id.other_info) as Button

                                // 附加信息视图（查找后未使用）
                                val infoLayout: LinearLayout? = view.findViewById(R.id.ad_info_layout)
                                val logoText: TextView? = view.findViewById(R.id.logo_text)
                                val logoImage: TextView? = view.findViewById(R.id.logo_image)
                                val logoKeyText: TextView? = view.findViewById(R.id.logo_key_text)
                                val logoValueText: TextView? = view.findViewById(R.id.logo_value_text)
                                val logoMissionText: TextView? = view.findViewById(R.id.logo_mission_text)
                                val logoPermissionText: TextView? = view.findViewById(R.id.logo_permission_text)
                                val logoPrivacyText: TextView? = view.findViewById(R.id.logo_privacy_text)
                                // 创建View Binder，进行UI映射，这里是为了阅读方便，你可以直接写在赋值里
                                val viewBinder = MediationViewBinder.Builder(R.layout.item_ad_small_pic)
                                    .titleId(R.id.title)
                                    .mainImageId(R.id.main_image)
                                    .callToActionId(R.id.other_info)
                                    .descriptionTextId(R.id.desc)
                                    .iconImageId(R.id.icon_image)
                                    .sourceId(R.id.source)
                                    .logoLayoutId(R.id.ad_logo_layout)
                                    .build()
                                holder.adBinder = viewBinder
                                // Same order as the large-image branch: views and binder go into
                                // the holder first, then bindViews, then the image load.
                                container.bindViews(view, holder)
                                //填充视图
                                if (container.feedAd == null || !container.feedAd?.imageList.isNullOrEmpty()) {
                                    // Same guard as above: a null ad or an empty list loads
                                    // nothing; otherwise only the first image URL is used.
                                    val image: TTImage? = container.feedAd?.let { it.imageList[0] }
                                    val imageUrl = image?.imageUrl
                                    imageUrl?.let {
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl, holder.image)
                                    }
                                }

                            }
                            // Group-image mode uses three image views from item_ad_group_pic_1;
                            // the binder below maps main_image1 both as the main image and as the
                            // first group image.
                            4 -> {
                                //组图
                                // 获取View页面
                                val adViewHolder = container.flContent
                                val holder = FeedAdContainer.GroupImageHolder()

                                // View页面的样式
                                view = LayoutInflater.from(container.context)
                                    .inflate(R.layout.item_ad_group_pic_1, adViewHolder, false)

                                holder.titleView = view!!.findViewById<View>(R.id.title) as TextView
                                holder.descriptionView = view.findViewById<View>(R.id.desc) as TextView
                                holder.sourceView = view.findViewById<View>(R.id.source) as TextView
                                holder.imageOne = view.findViewById<View>(R.id.main_image1) as ImageView
                                holder.imageTwo = view.findViewById<View>(R.id.main_image2) as ImageView
                                holder.imageThree = view.findViewById<View>(R.id.main_image3) as ImageView
                                holder.icon = view.findViewById<View>(R.id.icon_image) as ImageView
                                holder.dislikeButton = view.findViewById<View>(R.id.close_btn) as ImageView
                                holder.callToAction = view.findViewById<View>(R.id.other_info) as Button

                                // 附加信息视图（查找后未使用）
                                val infoLayout: LinearLayout? = view.findViewById(R.id.ad_info_layout)
                                val logoText: TextView? = view.findViewById(R.id.logo_text)
                                val logoImage: TextView? = view.findViewById(R.id.logo_image)
                                val logoKeyText: TextView? = view.findViewById(R.id.logo_key_text)
                                val logoValueText: TextView? = view.findViewById(R.id.logo_value_text)
                                val logoMissionText: TextView? = view.findViewById(R.id.logo_mission_text)
                                val logoPermissionText: TextView? = view.findViewById(R.id.logo_permission_text)
                                val logoPrivacyText: TextView? = view.findViewById(R.id.logo_privacy_text)
                                val logoLayout: RelativeLayout? = view.findViewById(R.id.ad_logo_layout)

                                // 创建View Binder，进行UI映射，这里是为了阅读方便，你可以直接写在赋值里
                                val viewBinder = MediationViewBinder.Builder(R.layout.item_ad_group_pic)
                                    .titleId(R.id.title)
                                    .descriptionTextId(R.id.desc)
                                    .sourceId(R.id.source)
                                    .mainImageId(R.id.main_image1)
                                    .logoLayoutId(R.id.ad_logo_layout)
                                    .callToActionId(R.id.other_info)
                                    .iconImageId(R.id.icon_image)
                                    .groupImage1Id(R.id.main_image1)
                                    .groupImage2Id(R.id.main_image2)
                                    .groupImage3Id(R.id.main_image3)
                                    .build()
                                holder.adBinder = viewBinder

                                container.bindViews(view, holder)

                                // 填充视图
                                val groups = container.feedAd?.imageList?.size ?: 0

                                // Images are loaded only when at least three exist: with two
                                // images none is loaded, and with four or more the extra images
                                // are ignored.
                                if (groups >= 3) {
                                    val imageUrl1 = container.feedAd?.imageList?.get(0)?.imageUrl
                                    val imageUrl2 = container.feedAd?.imageList?.get(1)?.imageUrl
                                    val imageUrl3 = container.feedAd?.imageList?.get(2)?.imageUrl

                                    // Each URL is checked on its own, so a null URL leaves only
                                    // its slot empty.
                                    imageUrl1?.let {
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl1, holder.imageOne)
                                    }
                                    imageUrl2?.let {
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl2, holder.imageTwo)
                                    }
                                    imageUrl3?.let {
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl3, holder.imageThree)
                                    }
                                }

                            }
                            // Vertical-image mode uses item_ad_vertical_pic_1 and keeps the main
                            // image in holder.cover.
                            16 -> {
                                // 竖图
                                // 获取View页面
                                val adViewHolder = container.flContent
                                val holder = FeedAdContainer.VerticalImageHolder()

                                // View页面的样式
                                view = LayoutInflater.from(container.context).inflate(
                                    R.layout.item_ad_vertical_pic_1, adViewHolder, false)

                                holder.titleView = view!!.findViewById<View>(R.id.title) as TextView
                                holder.sourceView = view.findViewById<View>(R.id.source) as TextView
                                holder.descriptionView = view.findViewById<View>(R.id.desc) as TextView
                                // No cast here: findViewById infers its type parameter from the
                                // declared type of holder.cover.
                                holder.cover = view.findViewById(R.id.main_image)
                                holder.icon = view.findViewById<View>(R.id.icon_image) as ImageView
                                holder.dislikeButton = view.findViewById<View>(R.id.close_btn) as ImageView
                                holder.callToAction = view.findViewById<View>(R.id.other_info) as Button

                                // 附加信息视图（查找后未使用）
                                val infoLayout: LinearLayout? = view.findViewById(R.id.ad_info_layout)
                                val logoText: TextView? = view.findViewById(R.id.logo_text)
                                val logoImage: TextView? = view.findViewById(R.id.logo_image)
                                val logoKeyText: TextView? = view.findViewById(R.id.logo_key_text)
                                val logoValueText: TextView? = view.findViewById(R.id.logo_value_text)
                                val logoMissionText: TextView? = view.findViewById(R.id.logo_mission_text)
                                val logoPermissionText: TextView? = view.findViewById(R.id.logo_permission_text)
                                val logoPrivacyText: TextView? = view.findViewById(R.id.logo_privacy_text)

                                val logoLayout: RelativeLayout? = view.findViewById(R.id.ad_logo_layout)

                                // 创建View Binder，进行UI映射，这里是为了阅读方便，你可以直接写在赋值里
                                val viewBinder = MediationViewBinder.Builder(R.layout.item_ad_vertical_pic)
                                    .titleId(R.id.title)
                                    .descriptionTextId(R.id.desc)
                                    .mainImageId(R.id.main_image)
                                    .iconImageId(R.id.icon_image)
                                    .callToActionId(R.id.other_info)
                                    .sourceId(R.id.source)
                                    .logoLayoutId(R.id.ad_logo_layout)
                                    .build()
                                holder.adBinder = viewBinder

                                container.bindViews(view, holder)

                                // 填充视图
                                if (container.feedAd == null || !container.feedAd?.imageList.isNullOrEmpty()) {
                                    // Same guard and first-image-only rule as the large and small
                                    // branches, loading into holder.cover.
                                    val image: TTImage? = container.feedAd?.let { it.imageList[0] }
                                    val imageUrl = image?.imageUrl

                                    imageUrl?.let {
                                        ImageLoaderImpl.Holder.INSTANCE.loadImage(container.context, imageUrl, holder.cover)
                                    }
                                }

                            }
                            // Video modes inflate no layout here; the view comes from
                            // container.createView with flContent passed in, and this method
                            // builds no holder or binder and loads no images for it.
                            5 -> {
                                // 视频
                                view = container.createView(container.flContent)
                            }
                            // Vertical video is handled exactly like mode 5.
                            15 -> {
                                // 竖版视频
                                view = container.createView(container.flContent)
                            }
                            else -> {
                                // Any other mode, for example 1, is only logged: view stays null,
                                // so the previous content of flContent remains.
                                Log.i("AdFeed","展示样式错误")
                            }
                        }

                        if (view!= null) {
                            // Full-size params replace the ones the layout received from inflating
                            // against flContent, so the ad fills the container.
                            view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                            // Clearing first keeps a single ad in flContent: a view from an
                            // earlier load, or one added by the template path, is removed before
                            // the new view goes in.
                            container.flContent.removeAllViews()
                            container.flContent.addView(view)
                        }

                    }

                }
            }

        }
    }

}
