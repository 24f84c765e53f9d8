/*
 * Brings the record screen in line with RecordActivity.records. It notifies the adapter, then
 * shows the RecyclerView when the list has items or the empty container when it has none. It
 * touches views, so it must run on the main thread, as RecordLoadRunnable arranges with
 * runOnUiThread.
 */
package app.mine.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.mine.RecordActivity;

public final class RecordRefreshRunnable implements Runnable {
    public final RecordActivity recordActivity;

    public RecordRefreshRunnable(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = recordActivity.recordAdapter;
        // A null adapter skips only the notify; the visibility switch below still happens.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An empty list also leaves edit mode, so
        // no edit controls stay visible.
        if (recordActivity.records.size() <= 0) {
            recordActivity.binding.recyclerView.setVisibility(View.GONE);
            recordActivity.binding.container.setVisibility(View.VISIBLE);
            recordActivity.resetEditMode();
        } else {
            recordActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            recordActivity.binding.container.setVisibility(View.GONE);
        }
    }
}
