package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.databinding.ActivityVip1Binding;
import com.dravozo.jiami.ui.VipActivity;

/**
 * Marks the chosen pay type: firstPlan for WeChat Pay (0), secondPlan for Alipay (1).
 */
public final class VipPayTypeObserver implements Observer {
    public final VipActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        boolean z = true;
        ((ActivityVip1Binding) activity.binding).firstPlan.setSelected(num != null && num.intValue() == 0);
        View planView = ((ActivityVip1Binding) activity.binding).secondPlan;
        if (num == null || num.intValue() != 1) {
            z = false;
        }
        planView.setSelected(z);
    }

    public VipPayTypeObserver(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
