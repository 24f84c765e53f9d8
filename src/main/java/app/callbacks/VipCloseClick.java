/*
 * Close button on the VIP page. It leaves through the activity's exitWithPasswordCheck instead of
 * finishing directly.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.VipActivity;

public final class VipCloseClick implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        activity.exitWithPasswordCheck();
    }

    public VipCloseClick(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
