package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.GuideSettingDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the guide dialog.
 */
public final class GuideSettingCloseListener implements View.OnClickListener {
    public final GuideSettingDialog dialog;

    @Override
    public final void onClick(View view) {
        // Throws if the captured dialog is null.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public GuideSettingCloseListener(GuideSettingDialog dialog) {
        this.dialog = dialog;
    }
}
