/*
 * Keeps at most one tapped view selected, using the activity's shared pendingView field. Tapping a
 * new view selects it and deselects the previous one; tapping the selected view again clears it.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.SuggestionActivity;

public final class SuggestionImageSelectListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    @Override
    public final void onClick(View it) {
        // For example, tapping A selects A, tapping B deselects A and selects B, and tapping B
        // again leaves nothing selected.
        if (activity.pendingView == null) {
            it.setSelected(true);
            activity.pendingView = it;
        } else if (activity.pendingView == it) {
            it.setSelected(false);
            activity.pendingView = null;
        } else {
            View view = activity.pendingView;
            if (view != null) {
                view.setSelected(false);
            }
            it.setSelected(true);
            activity.pendingView = it;
        }
    }

    public SuggestionImageSelectListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }
}
