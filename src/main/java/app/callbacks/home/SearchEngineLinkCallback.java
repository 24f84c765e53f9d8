/*
 * A binding action that, when called, sets the search view model's result LiveData to 3 for its
 * observers to act on.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.SearchViewModel;

public final class SearchEngineLinkCallback implements app.lib.base.binding.command.BindingAction {
    public final SearchViewModel viewModel;

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(3);
    }

    public SearchEngineLinkCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
