/*
 * A click listener that passes the tap to the about-us activity's onBackPressed, so it behaves the
 * same as the system back key.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public AboutUsBackClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
