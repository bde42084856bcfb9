/*
 * Computes a set's hash as the sum of its elements' hash codes, counting null as 0; the int sum
 * wraps on overflow, and an empty set gives 0.
 */
package app.ads.internal;

import java.util.Set;

public final class SetHashes {
    public static int hashOf(final Set<?> set) {
        int result = 0;
        for (final Object item : set) {
            result += item != null ? item.hashCode() : 0;
        }
        return result;
    }

}
