/*
 * Holds the search screen's state: one Int result channel and six click commands for data binding.
 * Each command wraps a callback constructed with this view model, so the callbacks can reach
 * resultLiveData and, through it, the observing SearchActivity.
 */
package com.dravozo.jiami.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.home.SearchHeadlinesLinkCallback
import app.callbacks.home.SearchCloseCallback
import app.callbacks.home.SearchOpenUrlCallback
import app.callbacks.home.SearchEngineLinkCallback
import app.callbacks.home.SearchQuestionsLinkCallback
import app.callbacks.home.SearchTvNewsLinkCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class SearchViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Observed by SearchActivity via SearchResultObserver; the Int values posted here are what
     * drive that activity's reactions.
     */
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val closeCommand: BindingCommand<Any> = BindingCommand<Any>(SearchCloseCallback(this))
    @JvmField
    val openUrlCommand: BindingCommand<Any> = BindingCommand<Any>(SearchOpenUrlCallback(this))
    @JvmField
    val searchEngineLinkCommand: BindingCommand<Any> = BindingCommand<Any>(SearchEngineLinkCallback(this))
    @JvmField
    val headlinesLinkCommand: BindingCommand<Any> = BindingCommand<Any>(SearchHeadlinesLinkCallback(this))
    @JvmField
    val questionsLinkCommand: BindingCommand<Any> = BindingCommand<Any>(SearchQuestionsLinkCallback(this))
    @JvmField
    val tvNewsLinkCommand: BindingCommand<Any> = BindingCommand<Any>(SearchTvNewsLinkCallback(this))
}
