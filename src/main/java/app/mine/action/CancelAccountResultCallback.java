package app.mine.action;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

import net.ResultListener;

import common.util.AppUtils;

/**
 * On success shows a toast and logs out; on error it says the cancel failed, and the user stays
 * logged in.
 */
public class CancelAccountResultCallback implements ResultListener {

    public final AboutUsActivity activity;

    public CancelAccountResultCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        AppUtils.showSuccessToast(activity, "注销成功");
        AboutUsActivity.logout(activity);
    }

    @Override
    public void onError(String code, String result, String resultDesc) {
        AppUtils.showErrorToast(activity, "注销失败");
    }
}
