/*
 * A provider that builds a new ErrorForwarder on each get(); create() returns the instance
 * supplied by DefaultInstanceHolder.
 */
package app.ads.internal;

/** Factory that produces {@link ErrorForwarder} instances. */
public final class DefaultValueProvider implements Provider2 {

  @Override
  public final Object get() {
    return new ErrorForwarder();
  }

  public static DefaultValueProvider create() {
    return DefaultInstanceHolder.getInstance();
  }
}
