/*
 * Defines a single constant, FLAG_NONE, equal to 0.
 */
package app.util.helper;

public class StorageDirs {
    public static final int FLAG_NONE = 0;
}
