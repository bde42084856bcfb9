/*
 * Provider that, on each get call, reads one value from each of three injected providers and
 * combines them into a new LoadEventListener.
 */
package app.ads.internal;

public final class ReportContextProvider implements Provider2 {

  private final Provider3<AdEventBuilder> deviceFuture;
  private final Provider3<ResultCallback3> networkFuture;
  private final Provider3<SessionTracker> clockFuture;

  @Override
  public final Object get() {
    // The providers are read in constructor order, and each call builds a fresh listener, so
    // nothing is cached between calls.
    AdEventBuilder builder = deviceFuture.get();
    ResultCallback3 callback = networkFuture.get();
    SessionTracker tracker = clockFuture.get();

    return new LoadEventListener(builder, callback, tracker);
  }

  public ReportContextProvider(
      Provider3<AdEventBuilder> deviceFuture,
      Provider3<ResultCallback3> networkFuture,
      Provider3<SessionTracker> clockFuture) {
    this.deviceFuture = deviceFuture;
    this.networkFuture = networkFuture;
    this.clockFuture = clockFuture;
  }
}
