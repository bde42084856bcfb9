/*
 * Provider whose get returns a new DefaultDependency on every call.
 */
package app.ads.internal;

public final class DefaultDependencyFactory implements Provider2 {

  @Override
  public final Object get() {
    return new DefaultDependency();
  }
}
