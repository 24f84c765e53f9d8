/*
 * Runs the password-success dialog's confirmAction when one is set, then dismisses the dialog; a
 * null action still closes it.
 */
package app.dialog;

import android.view.View;

import com.dravozo.jiami.dialog.SettingPasswordSuccessDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordSuccessConfirmListener implements View.OnClickListener {
    public final SettingPasswordSuccessDialog dialog;

    @Override
    public final void onClick(View view) {
        // Read once into a local so the check and the invoke use the same reference.
        Function0<Unit> function0 = dialog.confirmAction;
        if (function0 != null) {
            function0.invoke();
        }
        dialog.dismiss();
    }

    public PasswordSuccessConfirmListener(SettingPasswordSuccessDialog dialog) {
        this.dialog = dialog;
    }
}
