/*
 * Shows the record setting screen. setupViews seeds the switch from the stored setting, then
 * observes the view model's result channel with a RecordSettingObserver and loads a feed ad into
 * flContainer.
 */
package com.dravozo.jiami.ui.mine

import androidx.constraintlayout.widget.ConstraintLayout
import ads.feed.render.FeedAdContainer
import app.util.helper.ConfigStore
import app.mine.action.RecordSettingObserver
import common.util.AppUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.ActivityRecordSettingBinding

class RecordSettingActivity : MvvmActivity<ActivityRecordSettingBinding, RecordSettingViewModel>() {
    override fun getBindingVariable(): Int = BR.recordSettingViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_record_setting
    }

    override fun initData() {
    }

    override fun setupViews() {
        val layoutParams = binding.flContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()
        // The stored value overwrites the view model's default of true before the observer is
        // attached, so the switch starts from what was saved.
        val enabled = ConfigStore.isRecordSettingEnabled(MyApplication.getContext())
        viewModel.switchLiveData.value = enabled
        viewModel.resultLiveData.observe(this, RecordSettingObserver(this))
        val feedAdContainer = FeedAdContainer(this)
        // The ad goes into the same container whose top margin was just set.
        feedAdContainer.loadFeedAd(binding.flContainer)
    }

    override fun createViewModel(): RecordSettingViewModel {
        return provideViewModel(RecordSettingViewModel::class.java)
    }
}
