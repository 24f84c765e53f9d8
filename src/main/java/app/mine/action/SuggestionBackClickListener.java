/*
 * A click listener that passes the tap to the suggestion activity's onBackPressed, the same path
 * as the system back key.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.SuggestionActivity;

public final class SuggestionBackClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public SuggestionBackClickListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }
}
