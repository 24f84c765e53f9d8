/*
 * Deletes the given records from the Room database through recordDao. It uses the list it was
 * built with, not the activity's current list, and needs a background thread.
 */
package app.mine.action;

import com.dravozo.jiami.room.MyRoomDatabase;

import java.util.ArrayList;

public final class RecordDeleteSelectedRunnable implements Runnable {
    public final ArrayList records;

    public RecordDeleteSelectedRunnable(ArrayList records) {
        this.records = records;
    }

    @Override
    public final void run() {
        MyRoomDatabase.Companion.getInstance().recordDao().delete(records);
    }
}
