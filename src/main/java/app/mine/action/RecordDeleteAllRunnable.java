/*
 * Deletes every record in RecordActivity.records from the Room database through recordDao. The
 * in-memory list is left as it is. Room by default rejects DAO calls on the main thread, so run()
 * belongs on a background thread.
 */
package app.mine.action;

import com.dravozo.jiami.room.MyRoomDatabase;
import com.dravozo.jiami.ui.mine.RecordActivity;

public final class RecordDeleteAllRunnable implements Runnable {
    public final RecordActivity recordActivity;

    public RecordDeleteAllRunnable(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        MyRoomDatabase.Companion.getInstance().recordDao().delete(recordActivity.records);
    }
}
