package modules.app.base.ads;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Follows a splash ad's view on screen: it tells the listener when the view goes up and when it
 * comes down again (the ad is over, whichever way it ended).
 */
public class SplashViewManager {
    private static final SplashViewManager INSTANCE = new SplashViewManager();

    public static SplashViewManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity, CSJSplashAd splashAd, View splashView, final Listener listener) {
        // Without a view or a listener nothing is watched, and no callback ever comes.
        if (splashView == null || listener == null) {
            return;
        }
        // A view already attached when attach() runs never triggers onStart.
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removed first, so a later re-attach reports nothing and onClose fires only once.
                v.removeOnAttachStateChangeListener(this);
                listener.onClose();
            }
        });
    }

    public interface Listener {
        void onClose();

        void onStart();
    }
}
