/*
 * Keeps the settings activity passed to the constructor and calls its finish() on any click,
 * whichever view was clicked.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;

/**
 * Closes the info-safety settings screen.
 */
public final class InfoSafeCloseClick implements View.OnClickListener {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public InfoSafeCloseClick(InfoSafeSettingActivity activity) {
        this.activity = activity;
    }
}
