package api.common.certs.executor;

import api.common.state.adStateProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Default <code>ExecutorSupplier</code>: every call creates a new single-thread scheduled executor
 * that cannot be reconfigured.
 */
public final class ScheduledExecutorFactory implements ExecutorHolder.ExecutorSupplier {
  /**
   * Each call builds a fresh one-thread executor, so callers own and shut down what they get. The
   * wrapper hides the pool's tuning methods.
   */
  @Override
  public final ScheduledExecutorService newScheduledExecutor() {
    // Runs before the pool is created, on every call.
    adStateProvider.ensureInitialized();
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
