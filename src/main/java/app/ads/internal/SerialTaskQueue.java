/*
 * Runs AsyncStringTask objects strictly one after another on a single-thread executor. enqueue
 * registers the queue as the task's result callback and starts the task when nothing is running.
 * Each finished task must call onTaskFinished, which clears the current slot and starts the next
 * pending task.
 */
package app.ads.internal;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskQueue {
  private final ArrayDeque<AsyncStringTask> pending;
  private AsyncStringTask current;
  private final ThreadPoolExecutor executor;
  private final BlockingQueue<Runnable> queue;

  // Starts the next pending task, if any; tasks run one at a time.
  private final void runNext() {
    AsyncStringTask next = this.pending.poll();
    this.current = next;
    if (next != null) {
      next.executeOnExecutor(this.executor);
    }
  }

  public final void enqueue(AsyncStringTask task) {
    task.setResultCallback(this);
    this.pending.add(task);
    // A non-null current means a task is still running, so the new task waits until
    // onTaskFinished.
    if (this.current == null) {
      this.runNext();
    }
  }

  public final void onTaskFinished(AsyncStringTask task) {
    this.current = null;
    this.runNext();
  }

  public SerialTaskQueue() {
    this.pending = new ArrayDeque<AsyncStringTask>();
    this.current = null;
    this.queue = new LinkedBlockingQueue<Runnable>();
    this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.queue);
  }
}
