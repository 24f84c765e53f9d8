/*
 * A binding action that sets the mine view model's selectedEntry LiveData to 10 when called; its
 * observers decide what follows.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public final class MinePersonalizedRecommendCallback implements app.lib.base.binding.command.BindingAction {
    public final MineFragmentViewModel viewModel;

    @Override
    public final void call() {
        this.viewModel.selectedEntry.setValue(10);
    }

    public MinePersonalizedRecommendCallback(MineFragmentViewModel mineFragmentViewModel) {
        this.viewModel = mineFragmentViewModel;
    }
}
