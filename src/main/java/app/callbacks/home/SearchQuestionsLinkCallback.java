/*
 * A binding action that, when called, sets the search view model's result LiveData to 5 for
 * whatever observes that value.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.SearchViewModel;

public final class SearchQuestionsLinkCallback implements app.lib.base.binding.command.BindingAction {
    public final SearchViewModel viewModel;

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(5);
    }

    public SearchQuestionsLinkCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
