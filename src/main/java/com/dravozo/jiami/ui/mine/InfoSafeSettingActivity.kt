/*
 * Shows the information-safety settings screen. It registers an InfoSafeSettingObserver on the
 * view model's result channel during initData and pushes the container below the status bar during
 * setupViews.
 */
package com.dravozo.jiami.ui.mine

import androidx.constraintlayout.widget.ConstraintLayout
import app.mine.action.InfoSafeSettingObserver
import common.util.AppUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.ActivityInfoSafeSettingBinding

class InfoSafeSettingActivity : MvvmActivity<ActivityInfoSafeSettingBinding, InfoSafeViewModel>() {
    override fun getBindingVariable(): Int = BR.infoSafeViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_info_safe_setting
    }

    override fun initData() {
        // The observer receives this activity, so it can act on the screen for each Int posted by
        // the view model's callbacks.
        viewModel.resultLiveData.observe(this, InfoSafeSettingObserver(this))
    }

    override fun setupViews() {
        val layoutParams = binding.infoSafeContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()
        // Setting the modified params back makes the view request a new layout with the new
        // margin.
        binding.infoSafeContainer.layoutParams = layoutParams
    }

    override fun createViewModel(): InfoSafeViewModel {
        return provideViewModel(InfoSafeViewModel::class.java)
    }
}
