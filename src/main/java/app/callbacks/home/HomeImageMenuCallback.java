/*
 * Binding action for menu code 2. HomeMenuObserver treats code 2 like 1, but opens FileActivity
 * with fileType 1.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 相册菜单回调：将菜单事件设为2
 */
public final class HomeImageMenuCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeImageMenuCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.selectedMenu.setValue(2);
    }
}
