package app.ads.internal;

/**
 * The audio side's "disabled" event (the video side's DelegatingTask): brings the counters up to date on the handler's thread.
 */
public final class AudioDisabledTask implements Runnable {
  public final EventDispatcher owner;
  public final PerformanceCounters counters;

  public AudioDisabledTask(EventDispatcher owner, PerformanceCounters counters) {
    this.owner = owner;
    this.counters = counters;
  }

  @Override
  public final void run() {
    this.counters.reset();
  }
}
