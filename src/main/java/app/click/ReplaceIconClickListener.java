/*
 * Marks the tapped row as the adapter's selected icon and refreshes only the previous and new
 * rows.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.ReplaceIconAdapter;

public final class ReplaceIconClickListener implements View.OnClickListener {
    public final ReplaceIconAdapter adapter;
    public final int position;

    public ReplaceIconClickListener(ReplaceIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        // Both rows are notified with payload 0 so they can rebind partially; tapping the already
        // selected row notifies it twice.
        adapter.notifyItemChanged(previous, 0);
        adapter.notifyItemChanged(adapter.selectedPosition, 0);
    }
}
