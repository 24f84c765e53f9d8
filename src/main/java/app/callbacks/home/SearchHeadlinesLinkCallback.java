/*
 * Binding action that posts result code 4. SearchResultObserver maps code 4 to opening one of its
 * fixed sites.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.SearchViewModel;

/**
 * 头条快捷网址回调：将结果事件设为4
 */
public final class SearchHeadlinesLinkCallback implements app.lib.base.binding.command.BindingAction {
    public final SearchViewModel viewModel;

    public SearchHeadlinesLinkCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(4);
    }
}
