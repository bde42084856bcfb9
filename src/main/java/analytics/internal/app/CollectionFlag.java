/*
 * Single-method contract for reading one boolean collection flag.
 */
package analytics.internal.app;

public interface CollectionFlag {

  boolean get();
}
