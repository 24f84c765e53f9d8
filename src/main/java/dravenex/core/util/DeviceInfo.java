package dravenex.core.util;

import java.lang.reflect.Method;

/**
 * The ROM the device runs, found once from system properties.
 */
public final class DeviceInfo {
    public static String romName;
    public static String romVersion;

    private DeviceInfo() {
    }

    /** A system property's value, or null when it is unset or cannot be read. */
    public static String getSystemProperty(String name) {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection; any failure is
            // logged and answers null.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, name);
            // An unset property reads as empty, and empty is turned into null.
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }
}
