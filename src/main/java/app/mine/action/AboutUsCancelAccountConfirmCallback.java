/*
 * Runs when account cancellation is confirmed and asks AppUtils to cancel the account.
 * CancelAccountResultCallback then toasts the outcome and logs out on success.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

import app.dialog.TipDialogHelper;

import common.util.AppUtils;

public class AboutUsCancelAccountConfirmCallback implements TipDialogHelper.ConfirmCallback {

    public final AboutUsActivity activity;

    public AboutUsCancelAccountConfirmCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppUtils.cancelAccount(new CancelAccountResultCallback(activity));
    }
}
