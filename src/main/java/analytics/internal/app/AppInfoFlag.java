/*
 * Exposes a boolean flag value and whether that flag can be read.
 */
package analytics.internal.app;

public interface AppInfoFlag {
    boolean isFlagEnabled();

    boolean isAvailable();
}
