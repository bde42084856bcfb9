package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdMobHandler;
import ads.compat.AdUtil;

import java.util.concurrent.Executor;

/** An executor that will execute any submitted tasks on the UI thread. */
public final class MainThreadExecutor implements Executor {

  private final Handler mainHandler = new AdMobHandler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    // Execute the command immediately if it's already on the UI thread.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      // Runs inline to keep ordering with the caller; a failure is reported first and then
      // rethrown, so the caller still sees it.
      try {
        command.run();
      } catch (Throwable t) {
        ServiceLocator.getDateFormatter();
        AdUtil.reportError(ServiceLocator.getDateFormatter().getAppContext(), t);
        throw t;
      }
      return;
    }
    // Off the main thread the command only runs later, after execute has returned.
    mainHandler.post(command);
  }
}
