/*
 * Binding action that sets InfoSafeViewModel.resultLiveData to 4, the code its observers receive.
 * LiveData.setValue requires the main thread.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.InfoSafeViewModel;

public final class InfoSafeThirdPartySharingCallback implements app.lib.base.binding.command.BindingAction {
    public final InfoSafeViewModel viewModel;

    public InfoSafeThirdPartySharingCallback(InfoSafeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(4);
    }
}
