/*
 * Closes the folder-choosing dialog's Dialog on click; no file is moved and no callback runs.
 */
package app.dialog;

import android.view.View;

public final class ChooseFolderCancelListener implements View.OnClickListener {
    public final ChooseFolderDialog host;

    @Override
    public final void onClick(View view) {
        host.dialog.dismiss();
    }

    public ChooseFolderCancelListener(ChooseFolderDialog host) {
        this.host = host;
    }
}
