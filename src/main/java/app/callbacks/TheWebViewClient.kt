/*
 * Keeps http and https navigation inside the fragment's WebView, hands other schemes to the
 * system, and cancels loads that hit SSL certificate errors.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravozo.jiami.ui.TheWebFragment

/**
 * 处理 WebView 加载
 */
class TheWebViewClient(private val fragment: TheWebFragment) : WebViewClient() {

    /**
     * SSL 证书错误时取消加载
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) return false

        try {
            // 非 http/https 链接交给系统处理
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // For example, "tel:123" becomes an ACTION_VIEW intent instead of a page load.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fragment.startActivity(intent)
                return true
            }
        } catch (ex: Exception) {
            // If starting the activity throws, for example when no app handles the scheme,
            // returning true keeps the WebView from loading the link.
            return true
        }
        view.loadUrl(url)
        return true
    }
}
