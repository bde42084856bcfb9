/*
 * Declares an empty final class that the private constructor keeps uninstantiable.
 */
package app.analytics.constants;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }

}
