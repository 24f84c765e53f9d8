package com.dravozo.jiami.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

class VipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Pay type, starting at 0; pay sends this value as setPayType and passes it to
     * BuyResultCallback.
     */
    val mutableStatus = MutableLiveData<Int>(0)
    /**
     * Read-only view of mutableStatus for the activity and its observers.
     */
    val status: LiveData<Int> = mutableStatus

    val mutablePayStatus = MutableLiveData<Int>(0)
}
