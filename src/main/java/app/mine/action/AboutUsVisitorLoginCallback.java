/*
 * Handles a visitor login result. On error it toasts a network hint and closes the activity; on
 * success it passes the result on to LoginSuccessRunnable.
 */
package app.mine.action;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

import net.ResultListener;

import common.util.AppUtils;

public class AboutUsVisitorLoginCallback implements ResultListener {
    public final AboutUsActivity activity;

    public AboutUsVisitorLoginCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        AppUtils.showErrorToast(this.activity, "请先检查网络");
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object o) {
        // Posted with runOnUiThread, so the follow-up work runs on the main thread whichever
        // thread calls back.
        this.activity.runOnUiThread(new LoginSuccessRunnable(this, o));
    }
}
