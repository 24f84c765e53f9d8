/*
 * Feeds WebView events into TheWebFragment. Progress drives its progress bar, and the first 100%
 * report while isLoadPending is false may queue a history record. Received titles update its title
 * text, URL label and window bean.
 */
package app.callbacks

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dravozo.jiami.MyApplication
import app.data.entity.RecordEntity
import app.util.helper.ConfigStore
import com.dravozo.jiami.ui.TheWebFragment
import java.util.concurrent.Executors

/**
 * 处理 WebView 内部的事件动作
 */
class TheWebChromeClient(private val fragment: TheWebFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val binding = fragment.binding
        binding.progressBar.progress = newProgress
        if (newProgress < 100) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE

            // 避免多次回调，只处理一次即可
            if (!fragment.isLoadPending) {
                fragment.isLoadPending = true //标志已被处理过

                // 开启了历史记录且 url 不为空时，添加历史记录
                if (ConfigStore.isRecordSettingEnabled(MyApplication.getContext())
                    && !TextUtils.isEmpty(fragment.currentUrl)
                ) {
                    val recordEntity = RecordEntity(
                        System.currentTimeMillis(),
                        fragment.currentUrl, fragment.titleText
                    )

                    // The executor is created lazily and kept on the fragment, so every record
                    // goes through the same single thread in submission order.
                    if (fragment.executor == null) {
                        // 单线程执行数据库写入
                        fragment.executor = Executors.newSingleThreadExecutor()
                    }
                    fragment.executor!!.execute(SaveEntityTask(recordEntity))
                }
            }
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // Empty titles and titles containing "http", such as a bare page URL, are ignored, and the
        // previous title stays.
        if (TextUtils.isEmpty(title) || title.contains("http")) return

        fragment.titleText = title
        fragment.binding.tvUrl.text = fragment.titleText
        fragment.windowBean.title = fragment.titleText
    }
}
