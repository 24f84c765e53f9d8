/*
 * Passes the icon adapter's selected position to the dialog's onIconSelected, if set, then closes
 * the dialog; the int is boxed to an Integer for the untyped Function1.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.jvm.functions.Function1;

public final class ReplaceIconSelectListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        // Read once into a local so the null check and invoke use the same function.
        Function1 onIconSelected = dialog.onIconSelected;
        if (onIconSelected != null) {
            onIconSelected.invoke(dialog.adapter.selectedPosition);
        }
        dialog.dismiss();
    }

    public ReplaceIconSelectListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}
