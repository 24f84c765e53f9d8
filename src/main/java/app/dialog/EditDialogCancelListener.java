/*
 * Closes the edit dialog's window on click; the confirm callback is not called, so the typed name
 * is discarded.
 */
package app.dialog;

import android.view.View;

public final class EditDialogCancelListener implements View.OnClickListener {
    public final EditFileDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dialog.dismiss();
    }

    public EditDialogCancelListener(EditFileDialog dialog) {
        this.dialog = dialog;
    }
}
