package com.dravozo.jiami.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * updatePassword sets the text first, so passwordLength observers always see the length of the new
 * string.
 */
class PsdCheckViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val password = MutableLiveData<String>("")

    @JvmField
    val passwordLength = MutableLiveData<Int>()

    /**
     * Observed by PsdCheckActivity; nothing in this class sets it.
     */
    val finishEvent = MutableLiveData<Int>()

    fun updatePassword(str: String) {
        password.value = str
        passwordLength.value = password.value?.length
    }

}
