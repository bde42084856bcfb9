/*
 * Reports whether the synthetic data mitigation flag is turned on.
 */
package analytics.internal.app;

public interface SyntheticDataFlag {
    boolean isEnabled();
}
