/*
 * Runnable that carries a SurfaceListener and a PerformanceCounters payload in public final
 * fields, which are fixed at construction so holders of the task can read them.
 */
package app.ads.internal;

public final class DeferredTask implements Runnable {
  public final SurfaceListener listener;
  public final PerformanceCounters payload;

  public DeferredTask(SurfaceListener listener, PerformanceCounters payload) {
    this.listener = listener;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // Does nothing.
  }
}
