package app.callbacks;

import com.dravozo.jiami.ui.VipActivity;

import g.u.c.a.b0.n_2;

/**
 * Shows the toast limiting non-members to 10 cm of measurement.
 */
public final class VipToastRunnable implements Runnable {
    public final VipActivity activity;

    @Override
    public final void run() {
        VipActivity vipActivity = this.activity;
        int i = VipActivity.DEFAULT_VALUE;
        n_2.g0(vipActivity, "非会员身份仅支持测量10厘米长度");
    }

    public VipToastRunnable(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
