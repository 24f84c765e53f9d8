/*
 * Dismisses the guide settings dialog on click by calling dismiss() on the referenced dialog
 * itself; no callback or state change follows.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.GuideSettingDialog;

/**
 * Closes the guide dialog.
 */
public final class GuideSettingCloseListener implements View.OnClickListener {
    public final GuideSettingDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public GuideSettingCloseListener(GuideSettingDialog dialog) {
        this.dialog = dialog;
    }
}
