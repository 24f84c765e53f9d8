/*
 * Mirrors web page load progress into a percentage waiting dialog owned by the fragment, and
 * tracks page titles to toggle the newsBack view. Each callback first checks isAdded, since the
 * WebView can report after the fragment detaches and requireContext would then throw.
 */
package app.news.web

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dialog.WaitingDialog
import com.dravozo.jiami.ui.news.NewsFragment

internal class NewsWebChromeClient(private val fragment: NewsFragment) : WebChromeClient() {
    
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (!fragment.isAdded) return
        
        // Below 100, a progress of 42 is shown as "42%"; the dialog is created on first need and
        // reused after that, and reaching 100 dismisses it.
        if (newProgress < 100) {
            if (fragment.isAdded) {
                if (fragment.loadingDialog == null) {
                    fragment.loadingDialog = WaitingDialog(fragment.requireContext())
                    // Touches outside the dialog do not dismiss it while the page loads.
                    fragment.loadingDialog!!.setCanceledOnTouchOutside(false)
                    fragment.loadingDialog!!.setMessage("$newProgress%")
                    fragment.loadingDialog!!.show()
                } else {
                    val message = "$newProgress%"
                    if (fragment.isAdded) {
                        fragment.loadingDialog?.setMessage(message)
                        fragment.loadingDialog?.show()
                    }
                }
            }
        } else {
            if (fragment.isAdded) {
                fragment.loadingDialog?.dismiss()
            }
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        if (!fragment.isAdded || TextUtils.isEmpty(title)) return
        
        // The first title received is kept; the image is hidden while that page is shown.
        when {
            TextUtils.isEmpty(fragment.pageTitle) -> fragment.pageTitle = title
            // The comparison is case-sensitive, so a title that differs only in letter case counts
            // as another page and shows newsBack.
            fragment.pageTitle.equals(title, ignoreCase = false) -> 
                fragment.binding.newsBack.visibility = View.INVISIBLE
            else -> 
                fragment.binding.newsBack.visibility = View.VISIBLE
        }
    }
}
