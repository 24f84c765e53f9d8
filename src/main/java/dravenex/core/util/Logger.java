/*
 * Wraps Android's Log: debug messages under the caller's tag, throwables as errors under one fixed
 * tag.
 */
package dravenex.core.util;

import android.util.Log;

/**
 * Debug log of the tracking code.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(Throwable throwable) {
        Log.e("DraveNex", "error", throwable);
    }
}
