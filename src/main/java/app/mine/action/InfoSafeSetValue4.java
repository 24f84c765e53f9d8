package app.mine.action;

import com.dravozo.jiami.ui.mine.InfoSafeViewModel;

/**
 * Binds a click to the info-safe view model by posting action code 4.
 */
public final class InfoSafeSetValue4 implements app.lib.base.binding.command.BindingAction {
    public final InfoSafeViewModel viewModel;

    public InfoSafeSetValue4(InfoSafeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(4);
    }
}
