package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;

/**
 * Selects the second plan tab (value 1), which VipTabObserver reflects.
 */
public final class VipStateOneClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        int i = VipActivity.DEFAULT_VALUE;
        vipActivity.getViewModel().getMutableStatus().setValue(1);
    }

    public VipStateOneClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
