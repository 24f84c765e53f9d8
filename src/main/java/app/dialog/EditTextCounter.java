/*
 * After each edit, rewrites the counter label with the trimmed text length over a fixed maximum of
 * 12.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class EditTextCounter implements TextWatcher {
    public final EditFileDialog owner;

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: "  abc " trims to "abc" and shows "3/12"; whitespace-only text shows "0/12".
        // The 12 is only displayed here, not enforced.
        owner.binding.counterView.setText(((TextUtils.isEmpty(owner.binding.editText.getText().toString().trim()) ? 0 : owner.binding.editText.getText().toString().trim().length()) + "/12"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public EditTextCounter(EditFileDialog owner) {
        this.owner = owner;
    }
}
