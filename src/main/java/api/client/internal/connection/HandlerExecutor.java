package api.client.internal.connection;

import android.os.Handler;

import java.util.concurrent.Executor;

/** {@link Executor} wrapper around a {@link Handler}. */
public final class HandlerExecutor implements Executor {
  private final Handler handler;

  private HandlerExecutor(Handler handler) {
    this.handler = handler;
  }

  /** Returns an {@link Executor} view of {@code handler}. */
  public static Executor fromHandler(Handler handler) {
    return new HandlerExecutor(handler);
  }

  @Override
  public final void execute(Runnable switchingRunnable) {
    // The task runs later on the handler's thread. The boolean from post() is ignored, so a task
    // refused by an exiting looper is dropped silently.
    handler.post(switchingRunnable);
  }
}
