package app.ads.internal;

/** Supplies an already completed future holding {@code null}. */
public final class NullResultProvider implements AsyncCallable {
  public NullResultProvider(AttestationTokenProvider module) {
    this.module = module;
  }

  /**
   * The module is never used. Every call returns a completed future holding null.
   */
  @Override
  public final ListenableFuture call() {
    return Futures.immediateFuture(null);
  }

  private final AttestationTokenProvider module;
}
