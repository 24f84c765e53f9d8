/*
 * Starts payment from the VIP page. When the VIP state is 1, the agreement checkbox must be
 * selected first; otherwise a toast asks the user to confirm the membership agreement.
 */
package app.callbacks;

import common.util.AppUtils;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;


public final class VipPayClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.getVipState() != 1 || activity.binding.agreeCheck.isSelected()) {
            // No pay types and status 3, as when the login comes back.
            VipActivity.Companion.pay(activity, null, null, 3);
        } else {
            AppUtils.showToast(activity, "请先确认会员服务协议");
        }
    }

    public VipPayClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
