/*
 * On click, shows the about-us tip dialog asking to confirm account cancellation; the cancel
 * request starts only if the user confirms.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

public final class AboutUsCancelAccountClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.tipDialogHelper.show("确定注销账号吗？", new AboutUsCancelAccountConfirmCallback(activity));
    }

    public AboutUsCancelAccountClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }
}
