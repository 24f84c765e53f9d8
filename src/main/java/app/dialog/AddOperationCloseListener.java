/*
 * Closes the owning add-operation dialog's Dialog on click, running no callback.
 */
package app.dialog;

import android.view.View;

public final class AddOperationCloseListener implements View.OnClickListener {
    public final AddOperationDialog host;

    @Override
    public final void onClick(View view) {
        host.dialog.dismiss();
    }

    public AddOperationCloseListener(AddOperationDialog host) {
        this.host = host;
    }
}
