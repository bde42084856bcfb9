/*
 * Declares a single true-or-false test on an int value.
 */
package app.ads.internal;

public interface Predicate {
    boolean test(int value);
}
