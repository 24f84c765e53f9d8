package deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device identifiers for the tracking reports.
 */
public final class ShellUtils {
    private ShellUtils() {
    }

    /** The OAID found at start-up (see OaidHelper), or empty before that. */
    public static String getOAID(Context context) {
        // Reads whatever OaidHelper.fetchOaid stored in the shared holder.
        String oaid = OaidHolder.info.oaid;
        // Null before fetchOaid has run becomes empty, so reports never carry null here.
        return oaid == null ? "" : oaid;
    }

    /** The IMEI, or null when the system does not let this app read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getImei();
        } catch (SecurityException | UnsupportedOperationException e) {
            return null;
        }
    }

    public static final class OaidHolder {
        /**
         * One shared, mutable holder: OaidHelper writes it and getOAID reads it.
         */
        public static final OaidInfo info = new OaidInfo();
    }

    public static final class OaidInfo {
        public String oaid;
    }
}
