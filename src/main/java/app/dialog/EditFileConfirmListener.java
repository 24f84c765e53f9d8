/*
 * Checks the edit field's trimmed text and, only when it is non-empty, closes the dialog and hands
 * that text to the callback.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import common.util.AppUtils;

public final class EditFileConfirmListener implements View.OnClickListener {
    public final EditFileDialog dialog;
    public final EditFileDialog.EditFileCallback callback;

    @Override
    public final void onClick(View view) {
        // Blank or whitespace-only input shows the field's hint as a toast and keeps the dialog
        // open.
        if (TextUtils.isEmpty(dialog.binding.editText.getText().toString().trim())) {
            AppUtils.showToast(dialog.context, dialog.binding.editText.getHint().toString());
            return;
        }
        dialog.dialog.dismiss();
        if (callback != null) {
            // The text is read and trimmed again here, so leading and trailing spaces never reach
            // onConfirm; a null callback only closes the dialog.
            callback.onConfirm(dialog.binding.editText.getText().toString().trim());
        }
    }

    public EditFileConfirmListener(EditFileDialog dialog, EditFileDialog.EditFileCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
