/*
 * Acts as one browser window. initView reads the "url" argument, records the URL and itself in its
 * windowBean, configures the WebView and loads the page. It then attaches the view and chrome
 * clients and a WebWindowObserver on the view model's selectedAction; each of these receives this
 * fragment. onResume writes the window count from TheWebActivity's shared windowList into tvCount.
 * onDestroy stops any executor the fragment holds.
 */
package com.dravozo.jiami.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings

import com.svkj.basemvvm.base.MvvmFragment
import com.dravozo.jiami.BR
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.WindowBean
import com.dravozo.jiami.databinding.FragmentThewebBinding

import app.callbacks.TheWebChromeClient
import app.callbacks.TheWebViewClient
import app.callbacks.WebWindowObserver

import java.util.concurrent.ExecutorService

class TheWebFragment : MvvmFragment<FragmentThewebBinding, WebFragmentViewModel>() {
    @JvmField
    var isPageReady = false
    @JvmField
    var isFirstPage = true
    var isLoadPending = false
    var url: String? = null
    var executor: ExecutorService? = null
    var currentUrl: String? = ""
    var titleText = ""
    /**
     * One per fragment; TheWebActivity.onSwitch shows the fragment held in a WindowBean's fragment
     * field.
     */
    @JvmField
    val windowBean = WindowBean()

    override fun getLayoutId(): Int {
        return R.layout.fragment_theweb
    }

    override fun createViewModel(): WebFragmentViewModel {
        return provideViewModel(WebFragmentViewModel::class.java)
    }

    override fun initListener() {
    }

    override fun getBindingVariable(): Int {
        return BR.webViewModel
    }

    override fun initView(view: View?) {
        url = arguments?.getString("url")
        currentUrl = url
        windowBean.url = currentUrl
        windowBean.fragment = this
        // Set before the observer is attached; LiveData hands the latest value to a newly active
        // observer, so WebWindowObserver starts from 0.
        viewModel.selectedAction.value = 0
        binding.webView.let {
            it.settings.setRenderPriority(WebSettings.RenderPriority.HIGH) //设置渲染优先级
            it.settings.javaScriptEnabled = true
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            it.settings.builtInZoomControls = true
            it.settings.useWideViewPort = true
            it.settings.domStorageEnabled = true
            it.settings.blockNetworkImage = false
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Loading starts before the clients below are attached. The !! requires a "url"
            // argument.
            it.loadUrl(url!!)

            viewModel.selectedAction.observe(this, WebWindowObserver(this))
            it.webViewClient = TheWebViewClient(this)
            it.webChromeClient = TheWebChromeClient(this)
        }
    }

    override fun onDestroy() {
        // shutdownNow interrupts running tasks; clearing the field afterwards keeps a later call
        // from shutting it down again.
        if (executor != null) {
            executor!!.shutdownNow()
            executor = null
        }
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Skips the label update when the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }
        // Example: an empty list shows "+". A first page with 3 windows shows "4", and with 9 or
        // more shows "9". Any other page with 3 windows shows "3", with no cap.
        if (TheWebActivity.Launcher.windowList.size == 0) {
            binding.tvCount.text = "+"
        } else {
            if (isFirstPage) {
                if (TheWebActivity.Launcher.windowList.size >= 9) {
                    binding.tvCount.text = "9"
                } else {
                    binding.tvCount.text = (TheWebActivity.Launcher.windowList.size + 1).toString()
                }
            } else {
                binding.tvCount.text = TheWebActivity.Launcher.windowList.size.toString()
            }
        }
    }
}
