/*
 * Shared stateless click handler that flips the clicked view's selected state, so each click
 * alternates between selected and unselected.
 */
package app.callbacks;

import android.view.View;

public final class ToggleSelectedClickListener implements View.OnClickListener {
    public static final ToggleSelectedClickListener INSTANCE = new ToggleSelectedClickListener();

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
