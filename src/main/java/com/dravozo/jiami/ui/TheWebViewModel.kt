/*
 * An empty view model, bound to TheWebActivity's layout as webViewModel.
 */
package com.dravozo.jiami.ui

import android.app.Application

import com.svkj.basemvvm.base.BaseViewModel

class TheWebViewModel(application: Application) : BaseViewModel(application) {

}
