/*
 * Holds the state for one web fragment: selectedAction, which the fragment observes through
 * WebWindowObserver, and two binding commands whose callbacks receive this view model.
 */
package com.dravozo.jiami.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

import app.toolkit.mvvm.binding.command.BindingCommand as Command

import app.callbacks.WebGoBackCall
import app.callbacks.WebShowWindowsCall

class WebFragmentViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val selectedAction: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val backCommand = Command<Any>(WebGoBackCall(this))
    @JvmField
    val windowsCommand = Command<Any>(WebShowWindowsCall(this))
}
