package dravenex.core;

/**
 * Result of a tracking-server call: the content on success, the server's message otherwise.
 */
public interface ApiCallback {
    /**
     * The content comes untyped; the caller casts it to the type it expects.
     */
    void onSuccess(Object response);

    void onError(String message);
}
