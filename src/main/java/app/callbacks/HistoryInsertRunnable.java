/*
 * Inserts one browsing-history record through the Room database's record DAO.
 * WebChromeProgressClient runs it on a single-thread executor, off the main thread.
 */
package app.callbacks;

import com.dravozo.jiami.room.MyRoomDatabase;

import app.data.entity.RecordEntity;

public final class HistoryInsertRunnable implements Runnable {
    public final RecordEntity record;

    public HistoryInsertRunnable(RecordEntity recordEntity) {
        this.record = recordEntity;
    }

    @Override
    public final void run() {
        MyRoomDatabase.Companion.getInstance().recordDao().insert(this.record);
    }
}
