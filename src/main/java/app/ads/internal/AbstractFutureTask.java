/*
 * Wraps either a Callable or an AsyncCallable in an InterruptibleTask and exposes it as a
 * RunnableFuture whose result is held by the ResultFuture base. run() executes the wrapped task
 * and then drops it. afterDone() interrupts that task if the future was cancelled with
 * interruption. pendingToString() describes the wrapped task for as long as it is held. The
 * delegate field is the only state shared between the running thread and the thread that completes
 * or cancels the future.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AbstractFutureTask<V> extends ResultFuture<V> implements RunnableFuture<V> {
  /**
   * Volatile because run, afterDone and pendingToString may each be called on a different thread;
   * it becomes null once the task has run or the future is done.
   */
  private volatile InterruptibleTask<?> delegate;

  public AbstractFutureTask(Callable<V> callable) {
    this.delegate = new CallableTask3(this, callable);
  }

  public AbstractFutureTask(AsyncCallable<V> asyncCallable) {
    this.delegate = new AsyncCallableTask(this, asyncCallable);
  }

  /**
   * Creates a task that runs the given runnable and then completes with the given result.
   */
  public static <V> AbstractFutureTask<V> create(Runnable runnable, @NullableDecl V result) {
    return new AbstractFutureTask<V>(Executors.callable(runnable, result));
  }

  @Override
  public final void run() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // value even if another thread clears the field in between.
    InterruptibleTask<?> delegate = this.delegate;
    if (delegate != null) {
      delegate.run();
    }
    // Cleared after running so that a later run() does nothing and the task and anything it holds
    // can be collected.
    this.delegate = null;
  }

  @Override
  public final void afterDone() {
    InterruptibleTask<?> delegate;
    // Only a cancellation that asked for interruption reaches the running task; normal completion
    // or plain cancellation just drops the reference.
    if (wasInterrupted()) {
      delegate = this.delegate;
      if (delegate != null) {
        delegate.interruptTask();
      }
    }
    this.delegate = null;
  }

  @Override
  public final String pendingToString() {
    String obj;
    InterruptibleTask<?> delegate = this.delegate;
    if (delegate != null) {
      obj = String.valueOf(delegate);
      // The capacity is the task text plus 7 characters: 6 for "task=[" and 1 for "]". A task
      // whose text is "T" gives "task=[T]", which is 8 characters.
      StringBuilder stringBuilder = new StringBuilder(obj.length() + 7);
      stringBuilder.append("task=[");
      stringBuilder.append(obj);
      stringBuilder.append("]");
      return stringBuilder.toString();
    }
    return super.pendingToString();
  }
}
