package com.svkj.basemvvm.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the data-bound screens: inflates [getLayoutId] through data binding, creates the view
 * model with [createViewModel], puts it into the layout's variable [getBindingVariable] and then
 * runs the screen's hooks in the order [initView], [initData], [setupViews], [initListener].
 */
abstract class MvvmActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: V

    lateinit var viewModel: VM

    val context: Context
        get() = this

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun createViewModel(): VM

    /**
     * Scoped to this activity: the same instance comes back after a configuration change.
     */
    fun <T : ViewModel> provideViewModel(cls: Class<T>): T = ViewModelProvider(this)[cls]

    open fun isFullScreen(): Boolean = false

    open fun useLightStatusBar(): Boolean = false

    open fun initView() {}

    open fun initData() {}

    open fun setupViews() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are set before setContentView so the first layout pass already uses them.
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (useLightStatusBar()) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The view model must exist before the layout so setVariable below can receive it.
        viewModel = createViewModel()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setVariable(getBindingVariable(), viewModel)
        // Lets LiveData bound in the layout follow this activity's lifecycle and update the views.
        binding.lifecycleOwner = this
        initView()
        initData()
        setupViews()
        initListener()
    }
}
