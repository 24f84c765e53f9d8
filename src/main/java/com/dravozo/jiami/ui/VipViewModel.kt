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
    val mutablePayType = MutableLiveData<Int>(0)
    /**
     * Read-only view of mutablePayType for the activity and its observers.
     */
    val payType: LiveData<Int> = mutablePayType

    val mutablePayStatus = MutableLiveData<Int>(0)
}
