/*
 * Declares an empty final class that the private constructor keeps uninstantiable.
 */
package app.analytics.constants.nested;

public final class FlagsHolder {
    private FlagsHolder() {
    }

}
