package app.client.core.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dravozo.jiami.ui.mine.SuggestionActivity;

/**
 * Watches the feedback text of {@link SuggestionActivity}: the submit button shows as active
 * (selected) while the text is not empty. The submit listener still checks the text itself.
 */
public final class SuggestionTextWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionTextWatcher(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    /**
     * Only the final text matters, so the before and during hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true only for null or length 0, so text of only spaces still
        // selects the button.
        this.activity.binding.suggestionSubmitButton.setSelected(!TextUtils.isEmpty(s));
    }
}
