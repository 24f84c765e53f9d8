/*
 * Home tab. On setup it shifts the header below the status bar, fills a five-column grid with ten
 * fixed shortcut entries and loads a feed ad into its container. observeData subscribes to the
 * view model's selectedMenu through HomeMenuObserver. Each onResume decides whether the ad
 * container is visible, from the app config and the user's VIP state.
 */
package com.dravozo.jiami.ui.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.dravozo.jiami.BR;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.adapter.MainAdapter;
import com.dravozo.jiami.bean.MainBean;
import com.dravozo.jiami.databinding.FragmentHomeBinding;

import app.callbacks.home.HomeAdapterListener;
import app.callbacks.home.HomeMenuObserver;
import app.util.helper.ConfigStore;

import ads.feed.render.FeedAdContainer;

import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MvvmFragment {
    /**
     * Backing list for the shortcut grid; MainAdapter receives this same list.
     */
    public List<MainBean> list = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return BR.homeFragmentViewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131427437;
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeData() {
        ((HomeFragmentViewModel) viewModel).selectedMenu.observe(this, new HomeMenuObserver(this));
    }

    @Override
    public void initView(View view) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FragmentHomeBinding) binding).headerTitle.getLayoutParams();
        // For example, with a 48 px status bar on a 2x screen, 53 dp becomes 106 px and the top
        // margin becomes 154 px.
        float headerOffset = AppUtils.dp2px(MyApplication.getContext(), 53);
        layoutParams.topMargin = (int) (AppUtils.getStatusBarHeight(MyApplication.getContext()) + headerOffset);

        // Cleared first so that running initView again does not duplicate the entries.
        list.clear();
        list.add(new MainBean("小说", 2131165629, "https://dushu.baidu.com/"));
        list.add(new MainBean("京东", 2131165632, "https://m.jd.com/"));
        list.add(new MainBean("淘宝", 2131165633, "https://www.taobao.com/"));
        list.add(new MainBean("微博", 2131165634, "https://weibo.com/"));
        list.add(new MainBean("腾讯新闻", 2131165638, "https://news.qq.com/"));
        list.add(new MainBean("头条", 2131165635, "https://www.toutiao.com/"));
        list.add(new MainBean("知乎", 2131165636, "https://www.zhihu.com/"));
        list.add(new MainBean("爱奇艺", 2131165637, "https://www.iqiyi.com/"));
        // This entry carries an empty address, unlike the other nine.
        list.add(new MainBean("资讯", 2131165631, ""));
        list.add(new MainBean("央视新闻", 2131165630, "https://news.cctv.com/"));

        // 设置高度
        ((ConstraintLayout.LayoutParams)((FragmentHomeBinding) binding).listView.getLayoutParams()).height = AppUtils.dp2px(requireContext(), 180);
        ((FragmentHomeBinding) binding).listView.setLayoutManager(new GridLayoutManager(this.requireContext(), 5));
        // Ten entries in five columns give two rows within the 180 dp height set above.
        // HomeAdapterListener receives this fragment to act on taps.
        MainAdapter adapter = new MainAdapter(this.requireContext(), list, new HomeAdapterListener(this));
        ((FragmentHomeBinding) binding).listView.setAdapter(adapter);

        FeedAdContainer adContainer = new FeedAdContainer(requireActivity());
        // The ad is requested once here whatever the config says; onResume only controls whether
        // its container is visible.
        adContainer.loadFeedAd(((FragmentHomeBinding) binding).flContainer);
    }

    @Override
    public BaseViewModel createViewModel() {
        return (HomeFragmentViewModel) provideViewModel(HomeFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The container is visible only when the config allows feed ads and the user is not a real
        // VIP. Checking on every resume lets a change in either take effect on return to this tab.
        if (ConfigStore.getAppConfig(requireContext()).canShowFeedAd() && !MyApplication.getUserInfo().isRealVip()) {
            ((FragmentHomeBinding) binding).flContainer.setVisibility(View.VISIBLE);
        } else {
            ((FragmentHomeBinding) binding).flContainer.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean isLazyLoad() {
        // false makes the base fragment set up this tab without deferring to first display.
        return false;
    }

}
