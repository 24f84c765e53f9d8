/*
 * Binding action that posts menu code 1. HomeMenuObserver then opens FileActivity with fileType 0,
 * or the VIP page when the gate applies.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 视频菜单回调：将菜单事件设为1
 */
public final class HomeVideoMenuCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeVideoMenuCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.selectedMenu.setValue(1);
    }
}
