/*
 * Single-method contract for reading one boolean flag value.
 */
package analytics.internal.app;

public interface BooleanFlag {

  boolean get();
}
