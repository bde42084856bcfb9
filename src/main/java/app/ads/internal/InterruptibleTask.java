package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A task that a future runs once: call() computes the result, afterDone hands it (or its failure)
 * to the future. Holds the running thread, so interruptTask() can interrupt it.
 */
public abstract class InterruptibleTask<T> extends AtomicReference<Runnable> implements Runnable {
  /** Marks a task that finished or was interrupted. */
  private static final Runnable DONE = () -> {};
  /** Marks a task whose thread interruptTask is interrupting. */
  private static final Runnable INTERRUPTING = () -> {};

  @Override
  public final void run() {
    Thread current = Thread.currentThread();
    if (!compareAndSet(null, new ThreadMarker(current))) {
      return;
    }
    boolean run = !isDone();
    T result = null;
    Throwable error = null;
    try {
      if (run) {
        result = call();
      }
    } catch (Throwable t) {
      error = t;
    } finally {
      Runnable state = get();
      if (!(state instanceof ThreadMarker && compareAndSet(state, DONE))) {
        // interruptTask is interrupting this thread: wait until it is through.
        while (get() != DONE) {
          Thread.yield();
        }
      }
      if (run) {
        afterDone(result, error);
      }
    }
  }

  /** Interrupts the thread that runs the task, if one does. */
  public final void interruptTask() {
    Runnable current = get();
    if (current instanceof ThreadMarker && compareAndSet(current, INTERRUPTING)) {
      try {
        ((ThreadMarker) current).thread.interrupt();
      } finally {
        set(DONE);
      }
    }
  }

  public abstract boolean isDone();

  @NullableDecl
  public abstract T call() throws Exception;

  public abstract void afterDone(@NullableDecl T result, @NullableDecl Throwable error);

  public abstract String pendingToString();

  @Override
  public final String toString() {
    Runnable state = get();
    String status = state == DONE ? "running=[DONE]"
        : state instanceof ThreadMarker ? "running=[RUNNING ON " + ((ThreadMarker) state).thread.getName() + "]"
        : "running=[NOT STARTED YET]";
    return status + ", " + pendingToString();
  }

  /** The state while a thread runs the task. */
  private static final class ThreadMarker implements Runnable {
    final Thread thread;

    ThreadMarker(Thread thread) {
      this.thread = thread;
    }

    @Override
    public void run() {}
  }
}
