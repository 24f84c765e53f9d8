/*
 * On click, shows the about-us tip dialog asking to confirm logout; the logout runs only through
 * the confirm callback.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

public final class AboutUsLogoutClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.tipDialogHelper.show("确定退出登录吗？", new AboutUsLogoutConfirmCallback(activity));
    }

    public AboutUsLogoutClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
