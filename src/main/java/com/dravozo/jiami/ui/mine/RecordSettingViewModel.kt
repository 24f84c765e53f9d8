/*
 * Holds the record setting screen's result channel, the switch state and the back and switch
 * commands, each built with this view model.
 */
package com.dravozo.jiami.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.action.RecordSettingBackCallback
import app.mine.action.RecordSettingSwitchCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class RecordSettingViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val switchLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(RecordSettingBackCallback(this))
    @JvmField
    val switchCommand: BindingCommand<Any> = BindingCommand<Any>(RecordSettingSwitchCallback(this))
}
