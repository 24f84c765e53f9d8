package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 状态4回调：将菜单事件设为4
 */
public final class HomeStateFourCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeStateFourCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Publishes menu event 4, which HomeMenuObserver maps to opening the search page.
        viewModel.selectedMenu.setValue(4);
    }
}
