package deviceid;

/**
 * The device's IMEI once read (empty when it cannot be read).
 */
public final class ImeiCache {
    /**
     * Stays null until other code assigns it; this class never sets it.
     */
    public static String imei;

    private ImeiCache() {
    }
}
