/*
 * Runs when logout is confirmed and calls the static AboutUsActivity.logout with the held
 * activity.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

import app.dialog.TipDialogHelper;

public class AboutUsLogoutConfirmCallback implements TipDialogHelper.ConfirmCallback {

    public final AboutUsActivity activity;

    public AboutUsLogoutConfirmCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AboutUsActivity.logout(activity);
    }
}
