package dravenex.core;

/**
 * The ad network that served an ad, as reported to the tracking server.
 */
public enum AdPlatform {
    /**
     * The codes are the exact strings the server receives; renaming one changes the reports.
     */
    YLH("ylh"), BQT("bqt"), KUAISHOU("ks"), CSJ("csj"), SIGMOB("sigmob"), ADMOB("admob"), GROMORE("gromore");

    public final String code;

    AdPlatform(String code) {
        this.code = code;
    }
}
