package app.news.web;

import androidx.lifecycle.Observer;

import com.svkj.basemvvm.base.MvvmFragment;
import com.dravozo.jiami.databinding.FragmentNewsBinding;
import com.dravozo.jiami.ui.news.NewsFragment;

// 新闻后退观察者
public final class NewsBackObserver implements Observer<Integer> {
    public final NewsFragment fragment;

    public NewsBackObserver(NewsFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only value 1 steps back, and only when the WebView has history, so null or other values
     * leave the page as it is.
     */
    @Override
    public final void onChanged(Integer num) {
        MvvmFragment mvvmFragment = this.fragment;
        if (num != null && num.intValue() == 1 && ((FragmentNewsBinding) mvvmFragment.binding).webView.canGoBack()) {
            ((FragmentNewsBinding) mvvmFragment.binding).webView.goBack();
        }
    }
}
