/*
 * Hosts the search screen: it offsets the search box below the status bar, puts a feed ad into
 * flContainer, and hands every Int posted on the view model's resultLiveData to a
 * SearchResultObserver bound to this activity. The ad container's visibility is decided again on
 * every resume, and openUrl is the public entry that launches TheWebActivity.
 */
package com.dravozo.jiami.ui.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ads.feed.render.FeedAdContainer
import app.util.helper.ConfigStore
import app.callbacks.home.SearchResultObserver
import common.util.AppUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.ActivitySearchBinding
import com.dravozo.jiami.ui.TheWebActivity

class SearchActivity : MvvmActivity<ActivitySearchBinding, SearchViewModel>() {
    override fun getBindingVariable(): Int = BR.searchViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initData() {
    }

    override fun setupViews() {
        val layoutParams = binding.searchEdit.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height plus 11dp converted to pixels; for example a 72px
        // status bar with 11dp giving 33px yields 105px.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt() + AppUtils.dp2px(MyApplication.getContext(), 11f)
        val feedAdContainer = FeedAdContainer(this)
        feedAdContainer.loadFeedAd(binding.flContainer)
        viewModel.resultLiveData.observe(this, SearchResultObserver(this))
    }

    override fun onResume() {
        super.onResume()
        val appConfig = ConfigStore.getAppConfig(this)
        // The ad slot is shown only when the config allows feed ads and the user is not a real
        // VIP; otherwise GONE removes it from layout. Checking in onResume lets a change of either
        // value take effect when the user returns.
        if (appConfig.canShowFeedAd() && !MyApplication.getUserInfo().isRealVip) {
            binding.flContainer.visibility = View.VISIBLE
        } else {
            binding.flContainer.visibility = View.GONE
        }
    }

    /**
     * The url is passed through unchanged, null included.
     */
    fun openUrl(url: String?) {
        TheWebActivity.start(context, url)
    }

    override fun createViewModel(): SearchViewModel {
        return provideViewModel(SearchViewModel::class.java)
    }
}
