/*
 * Writes 1 into the VIP view model's pay-type LiveData. Its observer updates the plan highlights,
 * so this click touches no view directly.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;

/**
 * Chooses Alipay (status 1), which VipPayTypeObserver marks.
 */
public final class VipAlipayPayTypeClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getViewModel().getMutablePayType().setValue(1);
    }

    public VipAlipayPayTypeClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
