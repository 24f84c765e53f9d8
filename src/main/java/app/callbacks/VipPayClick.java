package app.callbacks;

import common.util.AppUtils;

import android.view.View;

import com.dravozo.jiami.databinding.ActivityVip1Binding;
import com.dravozo.jiami.ui.VipActivity;


/**
 * Starts payment; when vipState is 1, the service agreement must be ticked first.
 */
public final class VipPayClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        int i = VipActivity.DEFAULT_VALUE;
        if (vipActivity.vipState != 1 || ((ActivityVip1Binding) vipActivity.A).agreeCheck.isSelected()) {
            // Passing 3 as the mask leaves both optional arguments at their defaults.
            VipActivity.pay$default(vipActivity, null, null, 3);
        } else {
            AppUtils.showToast(vipActivity, "请先确认会员服务协议");
        }
    }

    public VipPayClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
