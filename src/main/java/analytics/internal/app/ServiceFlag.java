/*
 * Exposes a single boolean check, isEnabled, for a service-level flag.
 */
package analytics.internal.app;

public interface ServiceFlag {
    boolean isEnabled();
}
