package app.ads.internal;

/** Provider that returns the value supplied by {@link SourceHolder}. */
public final class SourceProvider2 implements Provider2 {

  private final SourceHolder source;

  public SourceProvider2(app.ads.internal.SourceHolder source) {
    this.source = source;
  }

  /**
   * Returns whatever SourceHolder.provide() yields at call time.
   */
  @Override
  public final Object get() {
    return SourceHolder.provide();
  }
}
