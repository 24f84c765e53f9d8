/*
 * A binding action that, when called, sets the search view model's result LiveData to 2; observers
 * of that LiveData receive the code.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.SearchViewModel;

public final class SearchOpenUrlCallback implements app.lib.base.binding.command.BindingAction {
    public final SearchViewModel viewModel;

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(2);
    }

    public SearchOpenUrlCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
