/*
 * Reports whether the non-null origin property flag is turned on.
 */
package analytics.internal.app;

public interface NonNullOriginFlag {
    boolean isEnabled();
}
