/*
 * Four boolean switches, read through FlagSupplier's static accessors.
 */
package analytics.internal.app;

public interface ExperimentConfig {

  boolean isDebugEnabled();

  boolean isSampling();

  boolean isActive();

  boolean isBatching();
}
