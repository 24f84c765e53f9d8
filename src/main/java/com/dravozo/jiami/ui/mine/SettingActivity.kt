/*
 * Shows the settings screen. Its two rows get click listeners built with this activity, for logout
 * and for account cancellation, and the view model's backEvent closes the screen.
 */
package com.dravozo.jiami.ui.mine

import app.mine.action.SettingCancelAccountClickListener
import app.mine.action.SettingLogoutClickListener
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.ActivitySettingBinding

class SettingActivity : MvvmActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun getBindingVariable(): Int = BR.settingViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.itemContainer.setOnClickListener(SettingLogoutClickListener(this))
        binding.rlTop.setOnClickListener(SettingCancelAccountClickListener(this))
        // Any value delivered on backEvent finishes the activity; the value itself is ignored.
        viewModel.backEvent.observe(this) { finish() }
    }

    override fun createViewModel(): SettingViewModel {
        return provideViewModel(SettingViewModel::class.java)
    }
}
