package modules.device.identity.oaid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import deviceid.ShellUtils;

/**
 * Finds the device's advertising id (OAID). No vendor OAID service is bundled, so the id is the
 * system's per-device Android id; it is kept for {@link ShellUtils#getOAID}.
 */
public final class OaidHelper {
    private OaidHelper() {
    }

    @SuppressLint("HardwareIds")
    public static void fetchOaid(Activity activity, Callback callback) {
        // Synchronous: the callback has run before fetchOaid returns.
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty id leaves the holder as it was and calls only onError.
        if (TextUtils.isEmpty(id)) {
            callback.onError(new IllegalStateException("no device id"));
            return;
        }
        // Stored before the callback, so code the callback starts already sees the id through
        // getOAID.
        ShellUtils.OaidHolder.info.oaid = id;
        callback.onOaid(id);
    }

    public interface Callback {
        void onOaid(String oaid);

        void onError(Exception e);
    }
}
