/*
 * Runnable that shows a toast on the VIP page saying non-members can only measure lengths up to 10
 * centimetres.
 */
package app.callbacks;

import common.util.AppUtils;

import com.dravozo.jiami.ui.VipActivity;


public final class VipToastRunnable implements Runnable {
    public final VipActivity activity;

    @Override
    public final void run() {
        AppUtils.showToast(activity, "非会员身份仅支持测量10厘米长度");
    }

    public VipToastRunnable(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
