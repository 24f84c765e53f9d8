/*
 * Forwards a click on one card row to the adapter's lister as onItemClick, with the position fixed
 * when this listener was created.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.CardAdapter;

public final class CardClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final int position;

    public CardClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.lister.onItemClick(position);
    }
}
