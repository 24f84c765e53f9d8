/*
 * Lists saved records in a vertical list with an edit mode for selecting rows. Loading runs as a
 * RecordLoadRunnable on a single background thread, while a RecordListCollector runs in a
 * coroutine scope; both are stopped in onDestroy. The adapter, the click listener and the
 * callbacks all share the records list, so its indices must match adapter positions.
 */
package com.dravozo.jiami.ui.mine

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.RecordEntity
import app.mine.action.RecordActionObserver
import app.mine.action.RecordListCollector
import app.mine.action.RecordLoadRunnable
import common.util.AppUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.dravozo.jiami.BR
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.RecordAdapter
import com.dravozo.jiami.databinding.ActivityRecordBinding
import com.dravozo.jiami.ui.TheWebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RecordActivity : MvvmActivity<ActivityRecordBinding, RecordViewModel>() {
    /**
     * Created at most once in setupViews; resetEditMode checks isInitialized because it may run
     * before the adapter exists.
     */
    lateinit var recordAdapter: RecordAdapter
    @JvmField
    var executor: ExecutorService? = null
    @JvmField
    val records: ArrayList<RecordEntity> = ArrayList()
    // The scope of the record collector, cancelled when the screen is destroyed
    private val scope = MainScope()

    override fun getBindingVariable(): Int = BR.recordViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }

    override fun initData() {
        loadRecords()
    }

    override fun setupViews() {
        val layoutParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = AppUtils.getStatusBarHeight(MyApplication.getContext()).toInt()
        // A vertical list, items in normal order.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Guards against building a second adapter if setupViews runs again.
        if (!::recordAdapter.isInitialized) {
            val recordListener = object : RecordAdapter.RecordListener {
                override fun onItemClick(i: Int) {
                    if (recordAdapter.editMode) {
                        // In edit mode a tap only flips that row's selection and redraws just that
                        // row.
                        records[i].selected = !records[i].selected
                        recordAdapter.notifyItemChanged(i)
                    } else {
                        // Outside edit mode the tap opens the record's url; a null url throws here
                        // because of the !! operator.
                        TheWebActivity.start(context, records[i].url!!)
                    }
                }
            }
            recordAdapter = RecordAdapter(context, records, recordListener)
        }
        binding.recyclerView.adapter = recordAdapter
        // Runs the record collector on the IO dispatcher inside a main-thread scope; a repeated
        // setup replaces the running collector instead of adding one.
        scope.coroutineContext.cancelChildren()
        scope.launch(Dispatchers.IO) { RecordListCollector(this@RecordActivity).collect() }
        viewModel.resultLiveData.observe(this, RecordActionObserver(this))
    }

    override fun onDestroy() {
        // shutdownNow interrupts a running load and drops queued ones; nulling the field means a
        // later loadRecords would start a fresh executor.
        executor?.shutdownNow()
        executor = null
        // Cancelling the scope stops the collector coroutine before the activity is torn down.
        scope.cancel()
        super.onDestroy()
    }

    override fun createViewModel(): RecordViewModel {
        return provideViewModel(RecordViewModel::class.java)
    }

    /**
     * Leaves edit mode: restores the button text, hides the select-all button and bottom bar, and
     * redraws all rows. Each record's selected flag is left as it is.
     */
    fun resetEditMode() {
        binding.recordEdit.text = "编辑"
        binding.selectAllButton.visibility = View.GONE
        binding.bottomBar.visibility = View.GONE
        if (::recordAdapter.isInitialized) {
            recordAdapter.editMode = false
            recordAdapter.notifyDataSetChanged()
        }
    }

    fun loadRecords() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        // Each call queues another load rather than replacing one already waiting.
        executor?.execute(RecordLoadRunnable(this))
    }
}
