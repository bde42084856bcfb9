/*
 * Holds one executor per process, built when the class is initialised, with threads from a
 * counting factory named GAC_Transform at default priority.
 */
package api.client.internal.connection;

import app.sdk.play.services.common.util.threads.CountingThreadFactory;
import app.mobile.services.core.internal.base.ExecutorFactories;
import app.mobile.services.core.internal.base.ExecutorPriority;

import java.util.concurrent.ExecutorService;

public final class TransformExecutors
{
  private static final ExecutorService executor = ExecutorFactories.getInstance()
      .newExecutor(new CountingThreadFactory("GAC_Transform"), ExecutorPriority.DEFAULT);

  /**
   * Every call returns the same executor instance.
   */
  public static ExecutorService getExecutor()
  {
    return executor;
  }
}
