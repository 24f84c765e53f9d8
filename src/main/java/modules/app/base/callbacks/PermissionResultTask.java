package modules.app.base.callbacks;

import app.callbacks.HomeSplashOaidCallback;
import com.dravozo.jiami.ui.HomeSplashActivity;
import modules.device.identity.oaid.OaidHelper;

/**
 * Runs after the splash's permission request is answered, granted or not: start-up goes on with
 * the device id.
 */
public class PermissionResultTask implements Runnable {
    public final HomeSplashActivity activity;

    public PermissionResultTask(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posted to the UI thread, so the callback may touch the splash's views whichever thread
        // runs this task.
        activity.runOnUiThread(() -> OaidHelper.fetchOaid(activity, new HomeSplashOaidCallback(activity)));
    }
}
