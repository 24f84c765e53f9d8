/*
 * Maps integer codes from a LiveData to navigation on the info safety setting screen. Code 1
 * finishes the activity, 2 opens PermissionSettingActivity, and 3 and 4 open WebViewActivity with
 * pages 4 and 5. Null and other codes are ignored.
 */
package app.mine.action;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.PermissionSettingActivity;
import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;

public final class InfoSafeSettingObserver implements Observer {
    public final InfoSafeSettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // The return must come before the switch, because switching on a null Integer throws
        // NullPointerException when it is unboxed.
        if (num == null) {
            return;
        }
        switch (num) {
            case 1:
                activity.finish();
                break;
            case 2:
                Intent intent = new Intent(activity.getContext(), PermissionSettingActivity.class);
                activity.getContext().startActivity(intent);
                break;
            case 3:
                WebViewActivity.start(activity.getContext(), 4);
                break;
            case 4:
                WebViewActivity.start(activity.getContext(), 5);
                break;
        }
    }

    public InfoSafeSettingObserver(InfoSafeSettingActivity infoSafeSettingActivity) {
        this.activity = infoSafeSettingActivity;
    }
}
