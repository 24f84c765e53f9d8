package dravenex.core;

/**
 * The store channel the app was published through; its code goes into every report.
 */
public enum AdChannel {
    VIVO("vivo");

    public final String code;

    AdChannel(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
