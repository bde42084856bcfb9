package ads.core.infra.di;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/** 작업을 비동기적으로 실행하는 데 사용되는 executor */
public final class AsyncExecutor {
  private final Executor executor;

  public AsyncExecutor(Executor executor) {
    this.executor = executor;
  }

  @AnyThread
  public final Executor getExecutor() {
    return executor;
  }

  /**
   * 주어진 인자로 작업을 생성하고 {@code executor}에서 실행한다.
   * @param eventCategory - 이벤트의 범주 값
   * @param eventAction - 이벤트의 작업 이름 값
   * @param dispatchers - 작업에 전달할 디스패처
   */
  @AnyThread
  public final void executeTask(
      @Nullable String eventCategory,
      @Nullable String eventAction,
      EventDispatcher... dispatchers) {
    // The task is built on the calling thread but runs on the executor's thread. Null category or
    // action values are passed through unchanged.
    executor.execute(new ExecutorRunnable(eventCategory, eventAction, dispatchers));
  }
}
