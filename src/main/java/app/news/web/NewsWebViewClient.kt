/*
 * Keeps http and https navigation inside the WebView and sends other schemes to external apps
 * through ACTION_VIEW.
 */
package app.news.web

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravozo.jiami.ui.news.NewsFragment

internal class NewsWebViewClient(private val fragment: NewsFragment) : WebViewClient() {
    
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Cancelling stops the load of any page whose certificate check fails.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null) {
            // Returning false lets the WebView handle a null URL itself.
            return false
        }
        try {
            // Non-web schemes are handed to other apps.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fragment.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            // A failure to start an activity, such as no app for the scheme, is swallowed, and the
            // URL is not loaded.
            return true
        }
        view.loadUrl(url)
        return true
    }
}
