/*
 * Watches the news page value and, on 1, moves the fragment's WebView back one page; null, other
 * values, or an empty history leave the page alone.
 */
package app.news.web;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.news.NewsFragment;

// 新闻后退观察者
public final class NewsBackObserver implements Observer<Integer> {
    public final NewsFragment fragment;

    public NewsBackObserver(NewsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer num) {
        if (num != null && num.intValue() == 1 && fragment.binding.webView.canGoBack()) {
            fragment.binding.webView.goBack();
        }
    }
}
