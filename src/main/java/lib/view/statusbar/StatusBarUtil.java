package lib.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helpers for screens that draw their content under the status bar.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * With {@code transparent} true the status bar turns transparent and the layout extends under
     * it; false leaves the bar as the theme draws it.
     */
    public static void transparencyBar(Activity activity, boolean transparent) {
        if (!transparent) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent-status flag would draw its own scrim and ignore the colour set below, so
        // it is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Layout extends under the bar; STABLE keeps the insets fixed as bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status-bar icons (for a light page) when {@code light} is true, light icons otherwise.
     */
    public static void StatusBarLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so the fullscreen-layout ones set by transparencyBar
        // survive.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
