/*
 * View model for the guide screen, holding an observable current page number that starts unset.
 */
package com.dravozo.jiami.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

class TheGuideViewModel(application: Application) : BaseViewModel(application) {
    val currentPage = MutableLiveData<Int>()
}
