/*
 * Submits a runnable built around this task to the shared default executor and returns its future;
 * setWorker records a thread in the volatile worker field so other threads see the latest value.
 */
package ads.compat;

import app.ads.internal.ListenableFuture;
import app.ads.internal.ThreadPools;

public abstract class BackgroundTask {

  /**
   * Current worker thread
   */
  private volatile Thread worker;

  public abstract void doInBackground();

  private final Runnable task = new ThreadBoundRunnable(this);

  public final ListenableFuture<?> submit() {
    return ThreadPools.defaultExecutor.submitRunnable(task);
  }

  public static Thread setWorker(BackgroundTask task, Thread thread) {
    task.worker = thread;
    return thread;
  }
}
