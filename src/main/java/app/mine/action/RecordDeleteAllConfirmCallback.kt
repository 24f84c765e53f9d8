/*
 * On confirmation, queues RecordDeleteAllRunnable on the activity's shared single-thread executor,
 * creating that executor first if it is absent.
 */
package app.mine.action

import app.dialog.TwoButtonDialog.ChoiceCallback
import com.dravozo.jiami.ui.mine.RecordActivity
import java.util.concurrent.Executors

internal class RecordDeleteAllConfirmCallback(private val activity: RecordActivity) :
    ChoiceCallback {
    override fun onConfirm() {
        if (activity.executor == null) {
            activity.executor = Executors.newSingleThreadExecutor()
        }
        // With one worker thread, delete jobs run one at a time in the order they were submitted.
        activity.executor?.execute(RecordDeleteAllRunnable(activity))
    }

    override fun onCancel() {
    }
}
