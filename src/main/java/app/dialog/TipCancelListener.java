/*
 * Closes the tip dialog on click without calling the confirm callback.
 */
package app.dialog;

import android.view.View;

public final class TipCancelListener implements View.OnClickListener {
    public final TipDialogHelper owner;

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }

    public TipCancelListener(TipDialogHelper owner) {
        this.owner = owner;
    }
}
