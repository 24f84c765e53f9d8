package app.mine.action;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.databinding.ActivityRecordBinding;
import com.dravozo.jiami.ui.mine.RecordActivity;

/**
 * Runs on the UI thread after the records change, redrawing the list and switching between content
 * and empty views.
 */
public final class RecordRefreshRunnable implements Runnable {
    public final RecordActivity recordActivity;

    public RecordRefreshRunnable(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        RecordActivity recordActivity = this.recordActivity;
        RecyclerView.Adapter adapter = recordActivity.recordAdapter;
        // The adapter may be missing if the list has not been set up yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Values 8 and 0 are View.GONE and View.VISIBLE. An empty list also leaves edit mode, so
        // no edit controls stay visible.
        if (recordActivity.records.size() <= 0) {
            ((ActivityRecordBinding) recordActivity.binding).recyclerView.setVisibility(8);
            ((ActivityRecordBinding) recordActivity.binding).container.setVisibility(0);
            recordActivity.resetEditMode();
        } else {
            ((ActivityRecordBinding) recordActivity.binding).recyclerView.setVisibility(0);
            ((ActivityRecordBinding) recordActivity.binding).container.setVisibility(8);
        }
    }
}
