/*
 * On confirmation, queues a RecordDeleteSelectedRunnable for the given records on the activity's
 * single-thread executor, creating that executor lazily and sharing it with the delete-all path.
 */
package app.mine.action

import app.data.entity.RecordEntity
import app.dialog.TwoButtonDialog.ChoiceCallback
import com.dravozo.jiami.ui.mine.RecordActivity
import java.util.concurrent.Executors

internal class RecordDeleteSelectedConfirmCallback(
    private val activity: RecordActivity,
    private val records: ArrayList<RecordEntity?>?
) : ChoiceCallback {
    override fun onConfirm() {
        if (activity.executor == null) {
            activity.executor = Executors.newSingleThreadExecutor()
        }
        // The list reference is handed over unchanged, and a null list is passed through as well.
        activity.executor?.execute(RecordDeleteSelectedRunnable(records))
    }

    override fun onCancel() {
    }
}
