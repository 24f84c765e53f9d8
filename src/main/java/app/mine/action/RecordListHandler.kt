/*
 * Ignores each emitted list and has the activity reload its records itself, so every emission,
 * even a null or empty one, triggers loadRecords.
 */
package app.mine.action

import app.data.entity.RecordEntity
import com.dravozo.jiami.ui.mine.RecordActivity
import kotlinx.coroutines.flow.FlowCollector

internal class RecordListHandler(private val activity: RecordActivity) :
    FlowCollector<List<@JvmSuppressWildcards RecordEntity?>?> {
    override suspend fun emit(value: List<RecordEntity?>?) {
        activity.loadRecords()
    }
}
