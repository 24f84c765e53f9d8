/*
 * Forwards a click to the guide adapter's lister as onNext, passing the position captured when
 * this listener was created.
 */
package app.click;

import android.view.View;

import com.dravozo.jiami.adapter.GuideAdapter;

public final class GuideNextClickListener implements View.OnClickListener {
    public final GuideAdapter adapter;
    public final int position;

    public GuideNextClickListener(GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.lister.onNext(this.position);
    }
}
