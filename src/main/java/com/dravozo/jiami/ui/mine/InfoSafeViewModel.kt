/*
 * Holds the information-safety screen's Int result channel and four click commands for back,
 * permission settings, personal info list and third-party sharing. Each callback is built with
 * this view model and can post to resultLiveData.
 */
package com.dravozo.jiami.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.action.InfoSafeBackCallback
import app.mine.action.InfoSafePermissionSettingCallback
import app.mine.action.InfoSafePersonalInfoListCallback
import app.mine.action.InfoSafeThirdPartySharingCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class InfoSafeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Observed by InfoSafeSettingActivity via InfoSafeSettingObserver.
     */
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeBackCallback(this))
    @JvmField
    val permissionCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafePermissionSettingCallback(this))
    @JvmField
    val personalInfoCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafePersonalInfoListCallback(this))
    @JvmField
    val thirdPartyCommand: BindingCommand<Any> = BindingCommand<Any>(InfoSafeThirdPartySharingCallback(this))
}
