/*
 * Observes an integer state of the password-check screen and finishes the activity only when the
 * value is 1. Null and every other value are ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.PsdCheckActivity;

public final class PsdCheckFinishObserver implements Observer {
    public final PsdCheckActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 1) {
            activity.finish();
        }
    }

    public PsdCheckFinishObserver(PsdCheckActivity psdCheckActivity) {
        this.activity = psdCheckActivity;
    }
}
