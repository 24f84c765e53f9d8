/*
 * Backs the record list screen: it holds the Int result channel observed by RecordActivity, a
 * record DAO and five commands for back, delete all, delete selected, edit toggle and select all.
 * Each callback gets this view model, so it can reach both the DAO and the result channel.
 */
package com.dravozo.jiami.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.dao.RecordDao
import app.mine.action.RecordEditToggleCallback
import app.mine.action.RecordSelectAllCallback
import app.mine.action.RecordBackCallback
import app.mine.action.RecordDeleteSelectedCallback
import app.mine.action.RecordDeleteAllCallback
import app.toolkit.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel
import com.dravozo.jiami.room.MyRoomDatabase

class RecordViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Taken from the database singleton when the view model is built; declared var, so it can be
     * replaced later.
     */
    @JvmField
    var recordDao: RecordDao = MyRoomDatabase.getInstance().recordDao()
    @JvmField
    val backCommand: BindingCommand<Any> = BindingCommand<Any>(RecordBackCallback(this))
    @JvmField
    val deleteAllCommand: BindingCommand<Any> = BindingCommand<Any>(RecordDeleteAllCallback(this))
    @JvmField
    val deleteSelectedCommand: BindingCommand<Any> = BindingCommand<Any>(RecordDeleteSelectedCallback(this))
    @JvmField
    val editCommand: BindingCommand<Any> = BindingCommand<Any>(RecordEditToggleCallback(this))
    @JvmField
    val selectAllCommand: BindingCommand<Any> = BindingCommand<Any>(RecordSelectAllCallback(this))
}
