package dravenex.core;

/**
 * The kind of ad being reported.
 */
public enum AdType {
    /**
     * The codes are the exact strings the server receives; renaming one changes the reports.
     */
    SPLASH("splash"), NATIVE("native"), REWARD("reward"), INTERSTITIAL("interstitial");

    public final String code;

    AdType(String code) {
        this.code = code;
    }
}
