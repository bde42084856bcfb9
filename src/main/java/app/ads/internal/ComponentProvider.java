package app.ads.internal;

/** Factory for {@link LoaderCache}. */
public final class ComponentProvider implements Provider2 {

  /** Returns a {@link LoaderCache}. */
  @Override
  public Object get() {
    // Each call builds a new LoaderCache, so callers never share one.
    return new LoaderCache();
  }

  /** Returns a factory that creates {@link LoaderCache}. */
  public static ComponentProvider getInstance() {
    return SharedInstanceHolder8.getInstance();
  }
}
