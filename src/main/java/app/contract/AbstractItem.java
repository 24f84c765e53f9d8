/*
 * Declares an empty abstract class with one type parameter and no members.
 */
package app.contract;

public abstract class AbstractItem<T> {}
