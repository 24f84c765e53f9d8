/*
 * Forwards a click to the adapter's lister as onItemClick, passing the row's text captured at
 * construction instead of a position.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.PsdAdapter;

public final class PsdClickListener implements View.OnClickListener {
    public final PsdAdapter adapter;
    public final String text;

    public PsdClickListener(PsdAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        adapter.lister.onItemClick(text);
    }
}
