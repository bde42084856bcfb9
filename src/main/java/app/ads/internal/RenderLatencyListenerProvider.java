/*
 * Provider that creates a new RenderLatencyListener on every get, built from whatever SyncState
 * source currently supplies.
 */
package app.ads.internal;

public final class RenderLatencyListenerProvider implements Provider2<RenderLatencyListener> {
  private final Provider3<SyncState> source;

  @Override
  public RenderLatencyListener get() {
    return new RenderLatencyListener(source.get());
  }

  public RenderLatencyListenerProvider(Provider3<SyncState> source) {
    this.source = source;
  }
}
