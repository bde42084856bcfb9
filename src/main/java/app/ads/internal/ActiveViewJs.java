/*
 * Attaches callbacks to futures, either an active-view error listener under a fixed tag or a log
 * consumer carrying the caller's outcome, and runs both on the UI executor.
 */
package app.ads.internal;

public final class ActiveViewJs {
  public static void addActiveViewCallback(ListenableFuture<?> future, String message) {
    Futures.addCallback(future, new ActiveViewErrorListener("ActiveViewListener.callActiveViewJs"),
            ThreadPools.uiExecutor);
  }

  public static void addLoggingCallback(ListenableFuture<?> future, String outcome) {
    Futures.addCallback(future, new LogErrorConsumer(outcome), ThreadPools.uiExecutor);
  }
}
