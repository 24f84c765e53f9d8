/*
 * Forwards a click on one record row to the adapter's lister as onItemClick, with the position
 * fixed when this listener was created.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.RecordAdapter;

public final class RecordClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final int position;

    public RecordClickListener(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.lister.onItemClick(position);
    }
}
