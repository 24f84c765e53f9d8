/*
 * Declares a single contract: implementers report a count as an int.
 */
package app.contract;

public interface Countable {
    int getCount();
}
