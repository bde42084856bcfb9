package app.ads.internal;

/**
 * The audio side's "enabled" event (the video side's DeferredTask): the dispatcher's listener has no slot for it, so running it
 * changes nothing.
 */
public final class AudioEnabledTask implements Runnable {
  public final EventDispatcher owner;
  public final PerformanceCounters counters;

  public AudioEnabledTask(EventDispatcher owner, PerformanceCounters counters) {
    this.owner = owner;
    this.counters = counters;
  }

  @Override
  public final void run() {
  }
}
