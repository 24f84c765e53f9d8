package app.mine.action

import com.dravozo.jiami.ui.mine.RecordActivity

// Reloads the record list whenever the stored records change.
internal class RecordListCollector(private val activity: RecordActivity) {
    suspend fun collect() {
        val viewModel = activity.viewModel
        // Every emission of the DAO flow triggers a full reload; this suspends until the
        // collecting coroutine is cancelled.
        viewModel.recordDao!!.observeAll()
            .collect(RecordListHandler(activity))
    }
}
