package com.dravozo.jiami.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.dao.RecordDao
import app.mine.action.RecordSetValue4
import app.mine.action.RecordSetValue5
import app.mine.action.RecordStateOneCallback
import app.mine.action.RecordStateThreeCallback
import app.mine.action.RecordStateTwoCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel
import com.dravozo.jiami.room.MyRoomDatabase

/**
 * Five binding commands share one result value and the record data access object.
 */
class RecordViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Taken from the shared database instance when the view model is created.
     */
    @JvmField
    var recordDao: RecordDao = MyRoomDatabase.getInstance().recordDao()
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(RecordStateOneCallback(this))
    @JvmField
    val deleteAllCommand: BindingCommand<Any> = BindingCommand<Any>(RecordStateTwoCallback(this))
    @JvmField
    val deleteSelectedCommand: BindingCommand<Any> = BindingCommand<Any>(RecordStateThreeCallback(this))
    @JvmField
    val editCommand: BindingCommand<Any> = BindingCommand<Any>(RecordSetValue4(this))
    @JvmField
    val selectAllCommand: BindingCommand<Any> = BindingCommand<Any>(RecordSetValue5(this))
}
