/*
 * Binding action that posts menu code 3. HomeMenuObserver answers that code by opening
 * SettingPasswordActivity, with no VIP check.
 */
package app.callbacks.home;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * 密码设置菜单回调：将菜单事件设为3
 */
public final class HomePasswordMenuCallback implements app.lib.base.binding.command.BindingAction {
    public final HomeFragmentViewModel viewModel;

    public HomePasswordMenuCallback(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.selectedMenu.setValue(3);
    }
}
