/*
 * Supplies the window screen's Int result channel and its add, back and clear commands; every
 * callback receives this view model.
 */
package com.dravozo.jiami.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.home.WindowAddCallback
import app.callbacks.home.WindowBackCallback
import app.callbacks.home.WindowClearCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class WindowViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Observed by WindowActivity through WindowChangeObserver.
     */
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val addCommand: BindingCommand<Any> = BindingCommand<Any>(WindowAddCallback(this))
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(WindowBackCallback(this))
    @JvmField
    val clearCommand: BindingCommand<Any> = BindingCommand<Any>(WindowClearCallback(this))
}
