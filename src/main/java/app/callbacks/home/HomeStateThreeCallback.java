package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 状态3回调：将菜单事件设为3
 */
public final class HomeStateThreeCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeStateThreeCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Publishes menu event 3, which HomeMenuObserver maps to the password settings page.
        viewModel.selectedMenu.setValue(3);
    }
}
