/*
 * Onboarding pager that walks through three guide images and then routes the user onward. initView
 * fills iconIds, and initData builds a GuideAdapter over that same list with a next callback. The
 * callback advances the ViewPager2 by one page, or on the last page opens the VIP page for non-VIP
 * users. Otherwise it opens the password check when a password is saved, or MainActivity when none
 * is, and then finishes.
 */
package com.dravozo.jiami.ui

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.GuideAdapter
import com.dravozo.jiami.databinding.ActivityTheGuideBinding

import app.login.VipIntentLauncher
import app.util.helper.ConfigStore

class TheGuideActivity : MvvmActivity<ViewDataBinding, BaseViewModel>() {
    interface OnNextListener {
        fun onNext(position: Int)
    }

    /**
     * Drawable ids for the guide pages, shared by reference with the adapter; its size defines the
     * last page.
     */
    val iconIds = ArrayList<Int>()
    override fun initData() {
        var adapter = GuideAdapter(this, iconIds, object : OnNextListener {
            override fun onNext(position: Int) {
                // With three images the last position is 2; position 0 moves to 1 and position 1
                // moves to 2.
                if (position == iconIds.size - 1) {
                    if (MyApplication.getUserInfo().isNotVip) {
                        VipIntentLauncher(context as Activity)
                            .startVipPage(true , null, null, null)
                    } else {
                        val password = ConfigStore.getSecretPassword(context)
                        // A non-empty saved password sends the user to PsdCheckActivity with 1; an
                        // empty one goes straight to MainActivity.
                        if (password.length > 0) {
                            PsdCheckActivity.Launcher.start(context, 1)
                        } else {
                            startActivity(Intent(context, MainActivity::class.java))
                        }
                    }
                    // Runs on every last-page branch, so the guide leaves the back stack after
                    // routing.
                    finish()
                } else {
                    (binding as ActivityTheGuideBinding).viewPager.setCurrentItem(position + 1)
                }
            }
        })
        (binding as ActivityTheGuideBinding).viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        (binding as ActivityTheGuideBinding).viewPager.adapter = adapter
    }

    override fun initView() {
        // Cleared first so a repeated call does not duplicate the pages.
        iconIds.clear()
        iconIds.add(R.drawable.guide_icon1)
        iconIds.add(R.drawable.guide_icon2)
        iconIds.add(R.drawable.guide_icon3)
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(TheGuideViewModel::class.java)
    }

    //布局文件id
    override fun getLayoutId(): Int {
        return R.layout.activity_the_guide
    }

    //BR的id
    override fun getBindingVariable(): Int {
        // Layout variable name the base class binds the view model to.
        return BR.guideViewModel
    }
}
