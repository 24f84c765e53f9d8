/*
 * Click handler that finishes the SettingPasswordActivity given at construction; the clicked view
 * is ignored, so it can be attached to any view.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.SettingPasswordActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;
    public ActivityFinishClickListener(SettingPasswordActivity activity) { this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
