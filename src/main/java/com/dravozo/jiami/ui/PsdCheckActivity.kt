/*
 * Keypad screen for entering a four-digit password. A three-column grid of twelve keys feeds each
 * tap into PsdCheckViewModel, which holds the typed string and its length as LiveData. initView
 * places the title below the status bar, reads the type extra, builds the keys, wires the adapter,
 * and subscribes observers to the length and finish events. With type 1 the back key is ignored.
 */
package com.dravozo.jiami.ui

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import common.util.AppUtils
import app.callbacks.PsdCheckFinishObserver
import app.callbacks.PsdCheckObserver
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.PsdAdapter
import com.dravozo.jiami.databinding.ActivityPsdCheckBinding

class PsdCheckActivity : MvvmActivity<ViewDataBinding, BaseViewModel>() {
    /**
     * The type extra is read in initView and defaults to 0 when absent.
     */
    companion object Launcher {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, PsdCheckActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    /**
     * Stays 0 until initView reads the intent; the value 1 blocks the back key.
     */
    @JvmField
    var type: Int = 0

    /**
     * Filled row by row into the grid: 1–3, 4–6, 7–9, then a blank key, 0 and delete.
     */
    val keys: ArrayList<String> = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_psd_check
    }

    override fun getBindingVariable(): Int {
        return BR.psdCheckViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(PsdCheckViewModel::class.java)
    }

    /**
     * The title's topMargin becomes the status bar height plus 90dp in pixels, so the title clears
     * the bar on any device.
     */
    override fun initView() {
        // 获取 ConstraintLayout 的 LayoutParams
        val layoutParams = (binding as ActivityPsdCheckBinding).titleText.layoutParams as ConstraintLayout.LayoutParams

        // 获取状态栏高度
        val statusBarHeight = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()

        // 计算新的 topMargin
        val newTopMargin = statusBarHeight + AppUtils.dp2px(MyApplication.getContext(), 90f)

        // 设置 topMargin
        layoutParams.topMargin = newTopMargin

        // 从 Intent 中读取类型
        type = intent.getIntExtra("type", 0)

        // 清空 keys 数组列表
        keys.clear()

        // 向 keys 数组列表添加值
        keys.add("1")
        keys.add("2")
        keys.add("3")
        keys.add("4")
        keys.add("5")
        keys.add("6")
        keys.add("7")
        keys.add("8")
        keys.add("9")
        // This empty label fills the bottom-left cell; onItemClick ignores empty strings, so
        // tapping it does nothing.
        keys.add("")
        keys.add("0")
        // The "delete" label acts as a sentinel that onItemClick handles, so it is never appended
        // to the password.
        keys.add("delete")

        (binding as ActivityPsdCheckBinding).recyclerView.layoutManager = GridLayoutManager(context, 3)

        // 获取 RecyclerView 的 LayoutParams
        val layoutParams1 = (binding as ActivityPsdCheckBinding).recyclerView.layoutParams as ConstraintLayout.LayoutParams

        // 设置 RecyclerView 的高度
        layoutParams1.height = AppUtils.dp2px(MyApplication.getContext(), 280f)

        // 创建 PsdAdapter 实例
        val adapter = PsdAdapter(context, keys, object : PsdAdapter.PsdListener {
            // Example: with "12", delete gives "1", and delete on "1" or "" gives "". A digit is
            // appended only below four characters, so "123" plus "4" gives "1234" and further
            // digits are dropped. The !! relies on password starting as "".
            override fun onItemClick(str: String) {
                if (str.length > 0) { // 如果 key 值不为空
                    if (str == "delete") { // 如果 key 为 delete
                        // 获取 ViewModel
                        val viewModel: PsdCheckViewModel = this@PsdCheckActivity.viewModel as PsdCheckViewModel

                        // 检查密码长度是否大于 1
                        if (viewModel.password.getValue()!!.length > 1) {
                            // 去掉最后一个字符
                            viewModel.updatePassword(viewModel.password.getValue()!!.substring(0, viewModel.password.getValue()!!.length - 1))
                        } else {
                            // 将密码清空
                            viewModel.updatePassword("")
                        }
                    } else {
                        // 获取 ViewModel
                        val viewModel: PsdCheckViewModel = this@PsdCheckActivity.viewModel as PsdCheckViewModel

                        // 检查密码长度是否小于 4
                        if (viewModel.password.getValue()!!.length < 4) {
                            // 在密码后面添加字符
                            viewModel.updatePassword(viewModel.password.getValue() + str)
                        }
                    }
                }
            }
        })

        // 设置适配器
        (binding as ActivityPsdCheckBinding).recyclerView.setAdapter(adapter)

        (viewModel as PsdCheckViewModel).passwordLength.observe(this, PsdCheckObserver(this))

        // 添加观察者
        (viewModel as PsdCheckViewModel).finishEvent.observe(this, PsdCheckFinishObserver(this))
    }

    /**
     * With type 1 the back key does nothing, which keeps the user on this screen.
     */
    override fun onBackPressed() {
        if (type == 1) {
            // 拦截返回键
        } else {
            // 调用系统默认的 super.onBackPressed() 会执行 finish()
            super.onBackPressed()
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }
}
