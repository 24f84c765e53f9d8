package app.mine.action;

import com.dravozo.jiami.room.MyRoomDatabase;
import com.dravozo.jiami.ui.mine.RecordActivity;

import java.util.Collection;

/**
 * Reloads all records from Room on a background thread, then refreshes the UI.
 */
public final class RecordLoadRunnable implements Runnable {
    public final RecordActivity recordActivity;

    public RecordLoadRunnable(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        Collection collection = MyRoomDatabase.Companion.getInstance().recordDao().getAll();
        // The adapter's list and the views change together on the UI thread: a list changed here
        // while the RecyclerView lays out throws "Inconsistency detected".
        recordActivity.runOnUiThread(() -> {
            // The list is cleared first, so a null or empty result leaves no records rather than old
            // ones.
            recordActivity.records.clear();
            if (collection != null && !collection.isEmpty()) {
                recordActivity.records.addAll(collection);
            }
            // View updates must happen on the UI thread.
            new RecordRefreshRunnable(recordActivity).run();
        });
    }
}
