/*
 * Shows a fixed HTTPS news page in the layout's WebView, with a back control placed below the
 * status bar. initView moves that control down. initData turns on JavaScript, DOM storage, wide
 * viewport and zoom, loads the page, and passes page events to web view and chrome clients that
 * each get this fragment. Back handling runs through the view model's pageLiveData, which
 * NewsBackObserver watches.
 */
package com.dravozo.jiami.ui.news

import android.view.View
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.WaitingDialog
import app.news.web.NewsBackObserver
import app.news.web.NewsWebChromeClient
import app.news.web.NewsWebViewClient
import com.svkj.basemvvm.base.MvvmFragment
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.FragmentNewsBinding
import common.util.AppUtils

class NewsFragment : MvvmFragment<FragmentNewsBinding, NewsViewModel>() {
    var loadingDialog: WaitingDialog? = null
    var pageTitle: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_news

    override fun createViewModel(): NewsViewModel = provideViewModel(NewsViewModel::class.java)

    override fun initData() {
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setBuiltInZoomControls(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.blockNetworkImage = false
        // Mixed content is never allowed: the HTTPS news page loads no plain HTTP resources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.loadUrl("https://m.news.baidu.com/news#/")
        binding.webView.webViewClient = NewsWebViewClient(this)
        binding.webView.webChromeClient = NewsWebChromeClient(this)
        // The fragment is the lifecycle owner here, so the observer stops getting values once the
        // fragment is destroyed.
        viewModel.pageLiveData.observe(this,NewsBackObserver(this))

    }

    override fun getBindingVariable(): Int = BR.newsViewModel

    override fun initView(view: View) {
       var layoutParams =  binding.newsBack.layoutParams as ConstraintLayout.LayoutParams
        // The margin is the status-bar height plus 10 dp in pixels, so the control clears the bar.
        // For example, with a 72 px bar and dp2px scaling by a density of 3, the margin is 72 + 30
        // = 102 px.
        layoutParams.topMargin =AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()+
                AppUtils.dp2px(MyApplication.getContext(),10f)
    }
}
