/*
 * Writes 0 into the VIP view model's pay-type LiveData and leaves the highlighting to
 * VipPayTypeObserver. VipAlipayPayTypeClick does the same with 1.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;

/**
 * Chooses WeChat Pay (status 0), which VipPayTypeObserver marks.
 */
public final class VipWechatPayTypeClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getViewModel().getMutablePayType().setValue(0);
    }

    public VipWechatPayTypeClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
