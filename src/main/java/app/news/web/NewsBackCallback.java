/*
 * Binding command that sets pageLiveData to 1; NewsBackObserver reads 1 as a back request.
 * LiveData notifies on every set, so repeated taps each go back.
 */
package app.news.web;

import app.lib.base.binding.command.BindingAction;

import com.dravozo.jiami.ui.news.NewsViewModel;

// 新闻后退回调
public final class NewsBackCallback implements BindingAction {
    public final NewsViewModel newsViewModel;

    public NewsBackCallback(NewsViewModel newsViewModel) {
        this.newsViewModel = newsViewModel;
    }

    @Override
    public final void call() {
        this.newsViewModel.pageLiveData.setValue(1);
    }
}
