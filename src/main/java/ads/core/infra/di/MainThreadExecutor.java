package ads.core.infra.di;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor implementation that runs tasks by posting them to a handler. */
public final class MainThreadExecutor implements Executor {
  private final Handler handler;

  /**
   * Private constructor; instances come only from create.
   */
  private MainThreadExecutor(Handler handler) {
    this.handler = handler;
  }

  public static Executor create(Handler handler) {
    return new MainThreadExecutor(handler);
  }

  @Override
  public final void execute(final Runnable r) {
    // Posting always queues the task on the handler's thread and never runs it inline, even from
    // that thread.
    handler.post(r);
  }
}
