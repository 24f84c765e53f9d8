package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 状态1回调：将菜单事件设为1
 */
public final class HomeStateOneCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeStateOneCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Publishes menu event 1, which HomeMenuObserver maps to the video file list.
        viewModel.selectedMenu.setValue(1);
    }
}
