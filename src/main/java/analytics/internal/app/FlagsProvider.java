/*
 * Contract exposing an active state, an enabled flag and a long value.
 */
package analytics.internal.app;

public interface FlagsProvider {
  boolean isActive();

  boolean isEnabled();

  long getValue();
}
