package com.dravozo.jiami.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.home.WindowState1Callback
import app.callbacks.home.WindowState2Callback
import app.callbacks.home.WindowState3Callback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Three binding commands share one result value that the window screen observes.
 */
class WindowViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val addCommand: BindingCommand<Any> = BindingCommand<Any>(WindowState1Callback(this))
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(WindowState2Callback(this))
    @JvmField
    val clearCommand: BindingCommand<Any> = BindingCommand<Any>(WindowState3Callback(this))
}
