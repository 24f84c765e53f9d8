/*
 * Hosts three tab fragments in one container and switches between them by observing the view
 * model's selected tab index. Each switch hides the previous fragment and then shows or adds the
 * next one, so each tab fragment is created at most once per activity instance. The selected index
 * also bolds the matching tab label and, for tabs 0 and 2, triggers a throttled AdConfigManager
 * load. Back presses go to tab 0 first, and on the home tab a second press within two seconds
 * finishes the activity. The activity registers with EventBus in initView and unregisters in
 * onDestroy, and it loads AdConfigManager again on click and back-to-front events.
 */
package com.dravozo.jiami.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.svkj.basemvvm.base.MvvmActivity;
import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.EB_BackToFront;
import com.dravozo.jiami.bean.EB_ClickEvent;
import com.dravozo.jiami.databinding.ActivityMainBinding;
import com.dravozo.jiami.ui.home.HomeFragment;
import com.dravozo.jiami.ui.mine.MineFragment;
import com.dravozo.jiami.ui.news.NewsFragment;

import common.util.AppUtils;
import common.app.main.ads.AdConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desp: 首页
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> {

    /**
     * The fragment now shown in the container. It stays null until the first selected-tab value
     * arrives, and that null decides whether fragments are added fresh or shown and hidden.
     */
    public Fragment currentFragment = null;

    public FragmentManager fragmentManager;
    public HomeFragment homeFragment;
    public MineFragment mineFragment;
    public NewsFragment newsFragment;
    /**
     * Wall-clock milliseconds of the last AdConfigManager load caused by a tab switch. Because it
     * starts at 0, the first switch to tab 0 or 2 always loads.
     */
    public long lastTabSwitchTime = 0;

    @Override
    public int getLayoutId() {
        return 2131427371;
    }

    @Override
    public int getBindingVariable() {
        return BR.mainActivityViewModel;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public MainActivityViewModel createViewModel() {
        return provideViewModel(MainActivityViewModel.class);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; the two @Subscribe methods below receive events
        // only while this registration holds.
        EventBus.getDefault().register(this);
        System.out.println("onCreate=============");
        fragmentManager = getSupportFragmentManager();
        // A recreated activity (rotation, process restore) finds the tabs the system restored under
        // their tags; they are reused, not added again.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getSimpleName());
        newsFragment = (NewsFragment) fragmentManager.findFragmentByTag(NewsFragment.class.getSimpleName());
        // The MutableLiveData starts at 0, so this observer fires once the activity starts and
        // shows the home tab. Later values come from setValue, for example from the back key.
        getViewModel().selectedTab.observe(this, tab -> {
            Fragment targetFragment = null;
            // Indices 0, 1 and 2 map to home, mine and news. Any other value leaves targetFragment
            // null, so no transaction runs, but all three tab labels are unbolded.
            switch (tab) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                    }
                    targetFragment = homeFragment;
                    break;
                case 1:
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                    }
                    targetFragment = mineFragment;
                    break;
                case 2:
                    if (newsFragment == null) {
                        newsFragment = new NewsFragment();
                    }
                    targetFragment = newsFragment;
                default:
                    break;
            }
            if (targetFragment != null) {
                //从一个Fragment切换到另一个Fragment
                if (currentFragment != null && currentFragment != targetFragment) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    //判断当前Fragment是否添加，若未添加则添加到容器中，否则显示
                    if (!targetFragment.isAdded()) {
                        // Fragments are tagged with their class simple name so the lookups near
                        // the top of initView can find them after recreation.
                        transaction.hide(currentFragment)
                                .add(R.id.fl_container, targetFragment, targetFragment.getClass().getSimpleName())
                                .commitAllowingStateLoss();
                    } else {
                        transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
                    }
                    currentFragment = targetFragment;
                } else if (currentFragment == null) {
                    //添加Fragment到容器中
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Restored tabs other than the selected one are hidden; a restored selected
                    // tab is shown instead of added again.
                    for (Fragment restored : fragmentManager.getFragments()) {
                        if (restored != targetFragment) {
                            transaction.hide(restored);
                        }
                    }
                    // The first display uses commit(), which throws if state is already saved,
                    // unlike the commitAllowingStateLoss used for later switches.
                    if (targetFragment.isAdded()) {
                        transaction.show(targetFragment).commit();
                    } else {
                        transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getSimpleName())
                                .commit();
                    }
                    currentFragment = targetFragment;
                }

                // Only the home and news tabs trigger a load, and at most one per 500 ms.
                // Switching to tab 0 at t=1000 and to tab 2 at t=1300 loads once, since 300 is not
                // greater than 500; the timestamp updates only when a load runs.
                if (tab == 0 || tab == 2) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastTabSwitchTime > 500) {
                        lastTabSwitchTime = currentTime;
                        new AdConfigManager(this).load();
                    }
                }
            }
            // Runs for every emitted value, even when no fragment changes, so the labels always
            // match the selected index.
            binding.homeTab.getPaint().setFakeBoldText(tab == 0);
            binding.mineTab.getPaint().setFakeBoldText(tab == 1);
            binding.newsTab.getPaint().setFakeBoldText(tab == 2);
        });
        // Sets the agree flag in the JUZHEN_Account_DATA preferences each time initView runs;
        // commit() writes synchronously on the main thread.
        SharedPreferences sharedPreferences = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("agree", true);
        editor.commit();
    }

    @Override
    public void initListener() {

    }

    /**
     * Time of the last back press on the home tab that showed the exit toast. Because it starts at
     * 0, the first such press always shows the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onDestroy() {
        // Undoes the register in initView so the bus stops holding and delivering to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickEvent eventBean) {
        // Only events with both clickEvent and clickFromAdd set lead to a load; all others are
        // ignored.
        if (eventBean.clickEvent) {
            if (eventBean.clickFromAdd) {
                handleClickEvent();
            }
        }
    }

    /**
     * Answers a click event from the bus the way a return to the front does: the interstitial is
     * loaded again.
     */
    public void handleClickEvent() {
        new AdConfigManager(this).load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab other than home switches to tab 0 and consumes the key. On home, a press
        // at t=10000 stores the time and shows the toast; a press at t=11500 finishes (1500 is not
        // greater than 2000), while one at t=12500 shows the toast again.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            if(currentFragment!=homeFragment){
                getViewModel().selectedTab.setValue(0);
                return true;
            } else {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    // 两次点击间隔大于2秒，提示再次点击退出应用
                    lastBackPressTime = System.currentTimeMillis();
                    AppUtils.showToast(this, "再点一次退出应用");
                    return true;
                } else {
                    finish();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest launch intent
        // rather than the one that created the activity.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties TheWebActivity's static window list each time this activity comes back to the
        // foreground.
        TheWebActivity.windowList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EB_BackToFront eventBean) {
        // Only launcherType 1 loads again; other values are ignored.
        if (eventBean.launcherType == 1) {
            new AdConfigManager(this).load();
        }
    }
}
