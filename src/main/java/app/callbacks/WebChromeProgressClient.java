package app.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.WebViewActivity;

import java.util.Objects;
import java.util.concurrent.Executors;

import app.data.entity.RecordEntity;
import app.util.helper.ConfigStore;

/**
 * Drives the progress bar and records the page in history once loading finishes.
 */
public class WebChromeProgressClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebChromeProgressClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        this.activity.binding.progressBar.setProgress(newProgress);
        // The bar stays visible below 100; the history logic only runs at 100.
        if (newProgress < 100) {
            this.activity.binding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.binding.progressBar.setVisibility(View.GONE);
        WebViewActivity webViewActivity = this.activity;
        // Once the page has fully loaded, store it in the history if recording is enabled
        if (webViewActivity.customUrlLoaded) {
            // The flag is reset before recording, so a later progress of 100 does not store the
            // same load again.
            webViewActivity.customUrlLoaded = false;
            Objects.requireNonNull(webViewActivity);
            if (ConfigStore.isRecordSettingEnabled(MyApplication.getAppContext())) {
                WebViewActivity webViewActivity2 = this.activity;
                // Pages with an empty URL are skipped, and nothing is stored when the record
                // setting is off.
                if (!TextUtils.isEmpty(webViewActivity2.currentUrl)) {
                    RecordEntity recordEntity = new RecordEntity(System.currentTimeMillis(), this.activity.currentUrl, this.activity.pageTitle);
                    WebViewActivity webViewActivity3 = this.activity;
                    // The executor is created lazily and only once, and inserts are applied one at
                    // a time in order.
                    if (webViewActivity3.executor == null) {
                        webViewActivity3.executor = Executors.newSingleThreadExecutor();
                    }
                    this.activity.executor.execute(new HistoryInsertRunnable(recordEntity));
                }
            }
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        WebViewActivity webViewActivity = this.activity;
        // Titles containing "http" are ignored, most likely because they are URLs, and showTitle
        // keeps a fixed title in place.
        if (!webViewActivity.showTitle && !TextUtils.isEmpty(title) && !title.contains("http")) {
            WebViewActivity webViewActivity2 = this.activity;
            webViewActivity2.pageTitle = title;
            webViewActivity2.binding.tvTitle.setText(this.activity.pageTitle);
        }
    }
}
