/*
 * Drives the web screen's progress bar and title, and records finished custom-URL loads in the
 * history. onProgressChanged shows the bar below 100 and hides it at 100. At 100 it uses up the
 * activity's customUrlLoaded flag and queues a HistoryInsertRunnable when recording is on and the
 * URL is not empty. onReceivedTitle fills pageTitle, which the record uses.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.WebViewActivity;

import java.util.concurrent.Executors;

import app.data.entity.RecordEntity;
import app.util.helper.ConfigStore;

public class WebChromeProgressClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebChromeProgressClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        this.activity.binding.progressBar.setProgress(newProgress);
        if (newProgress < 100) {
            this.activity.binding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // Once the page has fully loaded, store it in the history if recording is enabled
        if (activity.customUrlLoaded) {
            // The flag is cleared before anything else, so repeated 100 callbacks for one load add
            // only one record.
            activity.customUrlLoaded = false;
            if (ConfigStore.isRecordSettingEnabled(MyApplication.getContext())) {
                if (!TextUtils.isEmpty(activity.currentUrl)) {
                    // The record uses pageTitle as it stands at progress 100, so a title that
                    // arrives later is not stored.
                    RecordEntity recordEntity = new RecordEntity(System.currentTimeMillis(), this.activity.currentUrl, this.activity.pageTitle);
                    // The executor is created on first use and then reused, so inserts run one at
                    // a time off the main thread.
                    if (activity.executor == null) {
                        activity.executor = Executors.newSingleThreadExecutor();
                    }
                    this.activity.executor.execute(new HistoryInsertRunnable(recordEntity));
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Titles are ignored when the activity shows a fixed title, when they are empty, or when
        // they contain "http".
        if (!activity.showTitle && !TextUtils.isEmpty(title) && !title.contains("http")) {
            activity.pageTitle = title;
            activity.binding.tvTitle.setText(this.activity.pageTitle);
        }
    }
}
