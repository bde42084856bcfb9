/*
 * Empty holder whose private constructor keeps other classes from creating instances.
 */
package ads.util.internal;

public final class InternalUtils {

    private InternalUtils() {
    }
}
