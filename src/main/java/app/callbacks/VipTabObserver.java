package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.databinding.ActivityVip1Binding;
import com.dravozo.jiami.ui.VipActivity;

/**
 * Marks the matching plan view for the selected tab value.
 */
public final class VipTabObserver implements Observer {
    public final VipActivity activity;

    @Override
    public final void onChanged(Object obj) {
        VipActivity vipActivity = this.activity;
        Integer num = (Integer) obj;
        int i = VipActivity.DEFAULT_VALUE;
        boolean z = true;
        ((ActivityVip1Binding) vipActivity.binding).firstPlan.setSelected(num != null && num.intValue() == 0);
        View planView = ((ActivityVip1Binding) vipActivity.binding).secondPlan;
        if (num == null || num.intValue() != 1) {
            z = false;
        }
        planView.setSelected(z);
    }

    public VipTabObserver(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
