/*
 * Forwards a click on a card's image to the adapter's lister as onImageClick, with the position
 * fixed when this listener was created.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.CardAdapter;

public final class CardImageClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final int position;

    public CardImageClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.lister.onImageClick(position);
    }
}
