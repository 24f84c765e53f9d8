/*
 * Shows the open browser windows from TheWebActivity.windowList as a two-column card grid.
 * setupAdapter sorts that shared list and either builds the adapter once or refreshes it; it runs
 * from initData and again on every new intent. Tapping a card posts a SwitchBean on EventBus and
 * closes the screen, and tapping a card's image removes that window from the shared list.
 */
package com.dravozo.jiami.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.home.WindowChangeObserver
import common.util.AppUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.CardAdapter
import com.dravozo.jiami.bean.SwitchBean
import com.dravozo.jiami.databinding.ActivityThewindowBinding
import com.dravozo.jiami.ui.TheWebActivity
import org.greenrobot.eventbus.EventBus

class WindowActivity : MvvmActivity<ActivityThewindowBinding, WindowViewModel>() {
    /**
     * Null until the first setupAdapter call; that null check is what separates first-time setup
     * from a plain refresh.
     */
    @JvmField
    var adapter: CardAdapter? = null

    override fun getBindingVariable(): Int = BR.windowViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_thewindow
    }

    override fun initData() {
        setupAdapter()
    }

    override fun setupViews() {
        val layoutParams = binding.cardList.layoutParams as ConstraintLayout.LayoutParams
        // Status bar height plus 10dp in pixels, so the grid starts below the status bar.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt() + AppUtils.dp2px(MyApplication.getContext(), 10f)
        viewModel.resultLiveData.observe(this, WindowChangeObserver(this))
    }

    /**
     * When an existing instance is brought back, the list may have changed, so it is sorted and
     * redrawn again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupAdapter()
    }

    override fun createViewModel(): WindowViewModel {
        return provideViewModel(WindowViewModel::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupAdapter() {
        // Sorts the shared list in place before any drawing, so card positions always refer to
        // sorted order.
        AppUtils.sortByTime(TheWebActivity.windowList)
        if (adapter == null) {
            binding.cardList.layoutManager = GridLayoutManager(context, 2)
            val cardListener = object : CardAdapter.CardListener {
                override fun onItemClick(position: Int) {
                    // The position is an index into the sorted windowList; the second SwitchBean
                    // argument is always 0 here.
                    val switchBean = SwitchBean(position, 0)
                    EventBus.getDefault().post(switchBean)
                    finish()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onImageClick(position: Int) {
                    // Removes the window from the list shared with TheWebActivity, not just from
                    // the grid, then redraws every card because positions after it shift.
                    TheWebActivity.windowList.removeAt(position)
                    adapter?.notifyDataSetChanged()
                }
            }
            adapter = CardAdapter(context, TheWebActivity.windowList, cardListener)
            binding.cardList.adapter = adapter
        } else {
            // Later calls only redraw; the adapter is never recreated.
            adapter!!.notifyDataSetChanged()
        }
    }
}
