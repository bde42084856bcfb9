/*
 * Static helpers that adapt executors. wrapExecutor turns an ExecutorService into a
 * ListeningExecutor. limitExecutor puts a FallbackExecutor, with an error handler, around any
 * executor except the direct one.
 */
package app.ads.internal;

import app.tasks.DirectExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**  创建监听扩展任务的{@link Executor}和{@link ExecutorService}的静态工厂方法。*/
public final class ListeningExecutors {
  /** 返回 {@link DirectExecutor} 单例 */
  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }

  /**
   * 创建一个{@link ListeningExecutor}来包装指定的{@link ExecutorService}。请注意，
   * 如果指定的执行器实现了{@link ListeningExecutor}，则该执行器将被转换
   */
  public static ListeningExecutor wrapExecutor(ExecutorService executorService) {
    // The checks run in order. An existing ListeningExecutor is returned as is, so it is not
    // wrapped twice. Scheduled services get a scheduling wrapper before the generic case is
    // reached.
    return executorService instanceof ListeningExecutor
        ? (ListeningExecutor) executorService
        : executorService instanceof ScheduledExecutorService
            ? new TaskWrappingScheduledExecutor((ScheduledExecutorService) executorService)
            : new DelegatingExecutorService(executorService);
  }

  /**
   * 若 {@code executor} 不是直接执行器，则用 {@link FallbackExecutor} 包装并关联
   * {@code errorHandler}；否则原样返回。
   */
  public static Executor limitExecutor(Executor executor, ErrorHandler<?> errorHandler) {
    Objects.requireNonNull(executor);
    // The comparison is by identity with the singleton, so the direct executor is returned
    // unwrapped.
    return executor != directExecutor()
        ? new FallbackExecutor(executor, errorHandler)
        : executor;
  }
}
