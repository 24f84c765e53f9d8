/*
 * Binding action that posts menu code 4. HomeMenuObserver opens SearchActivity for it, without the
 * VIP check used for codes 1 and 2.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 搜索菜单回调：将菜单事件设为4
 */
public final class HomeSearchMenuCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomeSearchMenuCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.selectedMenu.setValue(4);
    }
}
