package com.dravozo.jiami.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.action.InfoSafeSetValue1
import app.mine.action.InfoSafeSetValue2
import app.mine.action.InfoSafeSetValue3
import app.mine.action.InfoSafeSetValue4
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Four binding commands, each wrapping its own callback with this view model and reporting through
 * one result value.
 */
class InfoSafeViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeSetValue1(this))
    @JvmField
    val permissionCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeSetValue2(this))
    @JvmField
    val personalInfoCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeSetValue3(this))
    @JvmField
    val thirdPartyCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeSetValue4(this))
}
