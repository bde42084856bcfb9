package api.common.certs.executor;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

import app.dynamic.annotations.PublicApi;

/**
 * Holds a single <code>ExecutorSupplier</code>.
 *
 * <p>Use <code>getInstance()</code> to retrieve it; the default implementation is created on
 * first use.
 */
@Deprecated
@PublicApi
public class ExecutorHolder {

  private ExecutorHolder() {}

  /**
   * Set only by getInstance() and stays null until its first call.
   */
  private static ExecutorSupplier instance;

  /**
   * Retrieves the <code>ExecutorSupplier</code> of this <code>ExecutorHolder</code>, creating the
   * default implementation if none exists yet.
   */
  @Deprecated
  @PublicApi
  @RecentlyNonNull
  public static synchronized ExecutorSupplier getInstance() {
    // Runs under the class lock, so concurrent first calls share one supplier and every later call
    // returns that same instance.
    if (instance == null) {
      instance = new ScheduledExecutorFactory();
    }

    return instance;
  }

  public interface ExecutorSupplier {
    /**
     * Creates a new <code>ScheduledExecutorService</code>.
     */
    @Deprecated
    @PublicApi
    @RecentlyNonNull
    ScheduledExecutorService newScheduledExecutor();
  }
}
