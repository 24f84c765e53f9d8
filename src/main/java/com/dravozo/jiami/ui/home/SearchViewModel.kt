package com.dravozo.jiami.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.home.SearchSetStateCallback
import app.callbacks.home.SearchState1Callback
import app.callbacks.home.SearchState2Callback
import app.callbacks.home.SearchState3Callback
import app.callbacks.home.SearchState5Callback
import app.callbacks.home.SearchState6Callback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Holds one result value shared by six binding commands, each wrapping its own callback with this
 * view model.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val searchCommand: BindingCommand<Any> = BindingCommand<Any>(SearchState1Callback(this))
    @JvmField
    val clearCommand: BindingCommand<Any> = BindingCommand<Any>(SearchState2Callback(this))
    @JvmField
    val historyCommand: BindingCommand<Any> = BindingCommand<Any>(SearchState3Callback(this))
    @JvmField
    val submitCommand: BindingCommand<Any> = BindingCommand<Any>(SearchSetStateCallback(this))
    @JvmField
    val refreshCommand: BindingCommand<Any> = BindingCommand<Any>(SearchState5Callback(this))
    @JvmField
    val deleteCommand: BindingCommand<Any> = BindingCommand<Any>(SearchState6Callback(this))
}
