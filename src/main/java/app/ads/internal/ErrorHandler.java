package app.ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * The abstract future of the ads code. Its value is set once: a value, a {@link FutureFailure}, an
 * {@link Outcome} (cancelled) or, while it follows another future, a {@link FutureCompleter}.
 * Threads in get() wait as {@link WaiterNode}s; listeners wait as {@link ListenerNode}s and run
 * once it is done.
 */
public abstract class ErrorHandler<V> implements ListenableFuture<V> {
  /** Stands for a null value. */
  private static final Object NULL = new Object();
  /** Cancellations carry no cause of their own: the shared {@link Outcome} markers are used. */
  private static final boolean DISABLED = false;

  private static final WaiterHelper ATOMIC_HELPER =
      new ReflectionAtomicHelper(
          AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
          AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
          AtomicReferenceFieldUpdater.newUpdater(ErrorHandler.class, WaiterNode.class, "Oooooo"),
          AtomicReferenceFieldUpdater.newUpdater(ErrorHandler.class, ListenerNode.class, "Oooooo0"),
          AtomicReferenceFieldUpdater.newUpdater(ErrorHandler.class, Object.class, "OooooOo"));

  /** The value (see the class comment); null while pending. */
  @NullableDecl private volatile Object OooooOo;
  /** Listeners, newest first; {@link ListenerNode#EMPTY} once they ran. */
  @NullableDecl private volatile ListenerNode Oooooo0;
  /** Waiting threads, newest first; {@link WaiterNode#NON_WAITER} once released. */
  @NullableDecl private volatile WaiterNode Oooooo;

  public static boolean isDisabled() {
    return DISABLED;
  }

  public static WaiterHelper getAtomicHelper() {
    return ATOMIC_HELPER;
  }

  public static Object getRunner(ErrorHandler<?> future) {
    return future.OooooOo;
  }

  private static boolean isDoneValue(Object value) {
    return value != null & !(value instanceof FutureCompleter);
  }

  @Override
  public boolean isDone() {
    return isDoneValue(OooooOo);
  }

  @Override
  public boolean isCancelled() {
    return OooooOo instanceof Outcome;
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    try {
      return await(false, 0L);
    } catch (TimeoutException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return await(true, System.nanoTime() + unit.toNanos(timeout));
  }

  private V await(boolean timed, long deadline)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    Object value = OooooOo;
    if (isDoneValue(value)) {
      return getDoneValue(value);
    }
    WaiterNode node = new WaiterNode();
    WaiterNode head = Oooooo;
    while (head != WaiterNode.NON_WAITER) {
      ATOMIC_HELPER.putNext(node, head);
      if (ATOMIC_HELPER.casWaiters(this, head, node)) {
        while (true) {
          long left = deadline - System.nanoTime();
          if (timed && left <= 0) {
            node.thread = null;
            throw new TimeoutException("Waited too long for " + this);
          }
          if (timed) {
            LockSupport.parkNanos(this, left);
          } else {
            LockSupport.park(this);
          }
          if (Thread.interrupted()) {
            node.thread = null;
            throw new InterruptedException();
          }
          value = OooooOo;
          if (isDoneValue(value)) {
            return getDoneValue(value);
          }
        }
      }
      head = Oooooo;
    }
    return getDoneValue(OooooOo);
  }

  @SuppressWarnings("unchecked")
  private V getDoneValue(Object value) throws ExecutionException {
    if (value instanceof Outcome) {
      CancellationException e = new CancellationException("Task was cancelled.");
      e.initCause(((Outcome) value).failure);
      throw e;
    }
    if (value instanceof FutureFailure) {
      throw new ExecutionException(((FutureFailure) value).exception);
    }
    return value == NULL ? null : (V) value;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Object value = OooooOo;
    Outcome outcome = Outcome.SUCCESS_MARKER == null
        ? new Outcome(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
        : mayInterruptIfRunning ? Outcome.SUCCESS_MARKER : Outcome.FAILURE_MARKER;
    while (value == null || value instanceof FutureCompleter) {
      if (ATOMIC_HELPER.casValue(this, value, outcome)) {
        if (mayInterruptIfRunning) {
          interruptTask();
        }
        complete(this);
        if (value instanceof FutureCompleter) {
          ((FutureCompleter<?>) value).source.cancel(mayInterruptIfRunning);
        }
        return true;
      }
      value = OooooOo;
    }
    return false;
  }

  /** Called once, when cancel(true) succeeds. */
  protected void interruptTask() {}

  /** Called once it is done, before the listeners run. */
  protected void afterDone() {}

  protected final boolean wasInterrupted() {
    Object value = OooooOo;
    return value instanceof Outcome && ((Outcome) value).success;
  }

  /** Cancels related the way this future was cancelled, if it was. */
  protected final void propagateCancellation(@NullableDecl java.util.concurrent.Future<?> related) {
    if (related != null & isCancelled()) {
      related.cancel(wasInterrupted());
    }
  }

  /** Takes the outcome of a cancelled input. */
  @SuppressWarnings("unchecked")
  protected final void cancelFromInput(ListenableFuture<?> input) {
    setFuture((ListenableFuture<? extends V>) input);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    Checks.checkNotNull(listener, "Runnable was null.");
    Checks.checkNotNull(executor, "Executor was null.");
    ListenerNode head = Oooooo0;
    if (!isDone() && head != ListenerNode.EMPTY) {
      ListenerNode node = new ListenerNode(listener, executor);
      do {
        node.next = head;
        if (ATOMIC_HELPER.casListeners(this, head, node)) {
          return;
        }
        head = Oooooo0;
      } while (head != ListenerNode.EMPTY);
    }
    execute(listener, executor);
  }

  protected boolean setValue(@NullableDecl V value) {
    if (ATOMIC_HELPER.casValue(this, null, value == null ? NULL : value)) {
      complete(this);
      return true;
    }
    return false;
  }

  protected boolean setException(Throwable throwable) {
    if (ATOMIC_HELPER.casValue(this, null, new FutureFailure(throwable))) {
      complete(this);
      return true;
    }
    return false;
  }

  /** Follows future: done with its outcome once it is done. False if already done or following. */
  protected boolean setFuture(ListenableFuture<? extends V> future) {
    Checks.checkNotNull(future);
    Object value = OooooOo;
    if (value == null) {
      if (future.isDone()) {
        if (ATOMIC_HELPER.casValue(this, null, getValue(future))) {
          complete(this);
          return true;
        }
        return false;
      }
      FutureCompleter<V> completer = new FutureCompleter<>(this, future);
      if (ATOMIC_HELPER.casValue(this, null, completer)) {
        try {
          future.addListener(completer, ListeningExecutors.directExecutor());
        } catch (Throwable t) {
          ATOMIC_HELPER.casValue(this, completer, new FutureFailure(t));
        }
        return true;
      }
      value = OooooOo;
    }
    if (value instanceof Outcome) {
      future.cancel(((Outcome) value).success);
    }
    return false;
  }

  /** The value to store for a done future: its value, a FutureFailure or an Outcome. */
  public static Object getValue(ListenableFuture<?> future) {
    if (future instanceof ErrorHandler) {
      Object value = ((ErrorHandler<?>) future).OooooOo;
      if (value instanceof Outcome && ((Outcome) value).success) {
        Outcome outcome = (Outcome) value;
        return outcome.failure != null ? new Outcome(false, outcome.failure) : Outcome.FAILURE_MARKER;
      }
      return value;
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          Object value = future.get();
          return value == null ? NULL : value;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } catch (ExecutionException e) {
      return new FutureFailure(e.getCause());
    } catch (CancellationException e) {
      return new Outcome(false, e);
    } catch (Throwable t) {
      return new FutureFailure(t);
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Wakes the waiters, runs afterDone, then the listeners in the order they were added. */
  public static void complete(ErrorHandler<?> future) {
    WaiterNode waiters;
    do {
      waiters = future.Oooooo;
    } while (!ATOMIC_HELPER.casWaiters(future, waiters, WaiterNode.NON_WAITER));
    for (WaiterNode node = waiters; node != null; node = node.next) {
      Thread thread = node.thread;
      if (thread != null) {
        node.thread = null;
        LockSupport.unpark(thread);
      }
    }
    future.afterDone();
    ListenerNode listeners;
    do {
      listeners = future.Oooooo0;
    } while (!ATOMIC_HELPER.casListeners(future, listeners, ListenerNode.EMPTY));
    ListenerNode ordered = null;
    while (listeners != null) {
      ListenerNode next = listeners.next;
      listeners.next = ordered;
      ordered = listeners;
      listeners = next;
    }
    for (; ordered != null; ordered = ordered.next) {
      execute(ordered.runnable, ordered.executor);
    }
  }

  private static void execute(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      Logger3.error("RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }

  /** Says what a pending future waits for; null when there is nothing to say. */
  @NullableDecl
  protected String pendingToString() {
    Object value = OooooOo;
    if (value instanceof FutureCompleter) {
      return "setFuture=[" + ((FutureCompleter<?>) value).source + "]";
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
    if (isCancelled()) {
      builder.append("CANCELLED");
    } else if (isDone()) {
      try {
        builder.append("SUCCESS, result=[").append(getDoneValue(OooooOo)).append("]");
      } catch (ExecutionException e) {
        builder.append("FAILURE, cause=[").append(e.getCause()).append("]");
      }
    } else {
      String pending = pendingToString();
      builder.append("PENDING");
      if (pending != null) {
        builder.append(", info=[").append(pending).append("]");
      }
    }
    return builder.append("]").toString();
  }
}
