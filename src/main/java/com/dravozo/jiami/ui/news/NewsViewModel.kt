package com.dravozo.jiami.ui.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.news.web.NewsBackCallback
import com.svkj.basemvvm.base.BaseViewModel
import app.toolkit.mvvm.binding.command.BindingCommand

/**
 * Holds page state for NewsFragment; backCommand forwards the layout-bound back tap to
 * NewsBackCallback.
 */
class NewsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts empty, so observers receive nothing until a value is posted.
     */
    @JvmField
    val pageLiveData : MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand(NewsBackCallback(this))
}
