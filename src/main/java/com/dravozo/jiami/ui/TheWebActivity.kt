/*
 * Shows web pages as fragments inside one activity and switches between them. initView and
 * onNewIntent read the "url" extra, wrap it in a new TheWebFragment's arguments and hand it to
 * switchFragment. switchFragment hides the shown fragment and then shows or adds the new one, so
 * pages opened earlier stay in the fragment manager with their state. The static windowList is
 * shared with every fragment. SwitchBean events from EventBus either clear windowList and finish,
 * or move to the fragment stored at a chosen position.
 */
package com.dravozo.jiami.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.SwitchBean
import com.dravozo.jiami.bean.WindowBean

import common.util.AppUtils
import lib.view.statusbar.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TheWebActivity : MvvmActivity<ViewDataBinding, TheWebViewModel>() {
    /**
     * The fragment now shown in flRoot; while it is null, switchFragment adds the new fragment
     * instead of hiding anything.
     */
    private var currentFragment: TheWebFragment? = null
    /**
     * initView sets this to false and onDestroy sets it back to true; onSwitch returns early while
     * it is true, so events arriving outside that span are ignored.
     */
    private var isDestroyed = true
    /**
     * lateinit, assigned from the "url" extra in initView and onNewIntent; reading it before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var currentUrl: String

    companion object Launcher {
        @JvmField
        var windowList = ArrayList<WindowBean>()
        /**
         * The url goes in as the "url" extra, and initView and onNewIntent both require it to be
         * non-null.
         */
        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, TheWebActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    override fun createViewModel(): TheWebViewModel {
        return provideViewModel(TheWebViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_theweb
    }

    override fun getBindingVariable(): Int {
        return BR.webViewModel
    }

    override fun initView() {
        StatusBarUtil.transparencyBar(this, true)
        StatusBarUtil.StatusBarLightMode(this, true)
        // The assignment replaces every system UI flag on the decor view with just these two:
        // layout behind the status bar, and dark status bar icons.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        isDestroyed = false
        // Paired with the unregister in onDestroy, which runs before super.onDestroy.
        EventBus.getDefault().register(this)
        currentUrl = intent.getStringExtra("url")!!
        // The fragment reads "url" back from these arguments in its own initView.
        switchFragment(TheWebFragment().apply {
            arguments = Bundle().apply {
                putString("url", this@TheWebActivity.currentUrl)
            }
        })
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        isDestroyed = true
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent creates a fresh fragment; the previous one is hidden, not removed.
        currentUrl = intent!!.getStringExtra("url")!!
        switchFragment(TheWebFragment().apply {
            arguments = Bundle().apply {
                putString("url", this@TheWebActivity.currentUrl)
            }
        })
    }

    /**
     * 切换窗口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitch(bean: SwitchBean) {
        if (isDestroyed) {
            return
        }
        // Type 1 closes all windows; any other type switches to bean.position.
        if (bean.type == 1) {
            //全部关闭
            Launcher.windowList.clear()
            finish()
        } else { //切换窗口
            // Positions at or past the list size are ignored.
            if (bean.position < Launcher.windowList.size) {
                val windowBean = Launcher.windowList[bean.position]
                //切换窗口时更新窗口时间
                Launcher.windowList[bean.position].time = System.currentTimeMillis()
                AppUtils.sortByTime(Launcher.windowList)
                // Entries whose fragment is null are skipped.
                windowBean.fragment?.let { switchFragment(it) }
            }
        }
    }

    /**
     * Passing the fragment that is already current does nothing. Switches commit with
     * commitAllowingStateLoss, so they do not throw after state is saved. The first add uses
     * commit, which throws IllegalStateException in that case.
     */
    fun switchFragment(webFragment: TheWebFragment) {
        if (currentFragment != null) { //有旧的，准备切换
            if (currentFragment !== webFragment) { //旧的非当前，切换
                val transaction = supportFragmentManager.beginTransaction()
                //判断新的有没有被添加
                if (webFragment.isAdded) {
                    transaction.hide(currentFragment!!).show(webFragment)
                        .commitAllowingStateLoss()
                } else {
                    transaction.hide(currentFragment!!)
                        .add(R.id.flRoot, webFragment, TheWebFragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
                // Updated only when a transaction was actually made.
                currentFragment = webFragment
            }
        } else { //不存在前一个，直接添加
            val transaction = supportFragmentManager.beginTransaction()
            transaction
                .add(R.id.flRoot, webFragment, TheWebFragment::class.java.simpleName)
                .commit()
            currentFragment = webFragment
        }
    }
}
