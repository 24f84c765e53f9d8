package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;

/**
 * Selects the first plan tab (value 0), which VipTabObserver reflects.
 */
public final class VipStateZeroClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        int i = VipActivity.DEFAULT_VALUE;
        vipActivity.getViewModel().getMutableStatus().setValue(0);
    }

    public VipStateZeroClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
