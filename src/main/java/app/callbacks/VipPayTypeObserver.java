/*
 * Sets both plan views' selected flags on each change. For 0 or 1 exactly one is marked, and for
 * null or any other value neither is.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.VipActivity;

/**
 * Marks the chosen pay type: firstPlan for WeChat Pay (0), secondPlan for Alipay (1).
 */
public final class VipPayTypeObserver implements Observer {
    public final VipActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        activity.binding.firstPlan.setSelected(num != null && num.intValue() == 0);
        activity.binding.secondPlan.setSelected(num != null && num.intValue() == 1);
    }

    public VipPayTypeObserver(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
