/*
 * Produces a future LoaderResult for an ad request by running its construction on the given
 * executor.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbq;

public final class LoaderFactory implements FutureSource<app.ads.internal.LoaderResult> {
  private final ListeningExecutor executor;
  private final AdAdapter adCore;
  private final zzbbq request;
  private final SessionTracker signalsHelper;

  @Override
  public final ListenableFuture<app.ads.internal.LoaderResult> getResultFuture() {
    // Each call submits a new task; the result pairs the adapter's native ad options and the
    // request with the tracker's isInitialized value read when the task runs, not when this method
    // is called.
    return this.executor.submitCallable(() -> {
      return new LoaderResult(
                      adCore.nativeAdOptions, request, signalsHelper.isInitialized());
          });
  }

  public LoaderFactory(
      ListeningExecutor executor,
      AdAdapter session,
      zzbbq request,
      SessionTracker signalsHelper) {
    this.executor = executor;
    this.adCore = session;
    this.request = request;
    this.signalsHelper = signalsHelper;
  }
}
