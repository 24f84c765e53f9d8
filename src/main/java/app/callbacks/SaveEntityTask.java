/*
 * Runnable that inserts one RecordEntity through the Room database singleton's record DAO; Room
 * refuses main-thread queries by default, so it belongs on a background thread.
 */
package app.callbacks;

import app.data.entity.RecordEntity;
import com.dravozo.jiami.room.MyRoomDatabase;

public final class SaveEntityTask implements Runnable {
    public final RecordEntity entity;
    public SaveEntityTask(RecordEntity entity) { this.entity = entity; }

    @Override
    public final void run() {
        MyRoomDatabase.Companion.getInstance().recordDao().insert(entity);
    }
}
