/*
 * Holds a MineAdapter and the row position it was created for, as that row's click listener.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.MineAdapter;

public final class MineClickListener implements View.OnClickListener {
    public final MineAdapter adapter;
    public final int position;

    public MineClickListener(MineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        throw null;
    }
}
