/*
 * Creates plain threads, each named with an increasing number.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory2 implements ThreadFactory {

  private final AtomicInteger threadCount = new AtomicInteger(1);

  public AdWorkerThreadFactory2(AdsFirebaseBridge executor) {
  }

  @Override
  public final Thread newThread(@NonNull Runnable runnable) {
    // The counter starts at 1 and is atomic, so concurrent calls get distinct numbers: the first
    // thread is named AdWorker(SCION_TASK_EXECUTOR) #1, the next #2.
    int andIncrement = this.threadCount.getAndIncrement();
    return new Thread(
            runnable,
            new StringBuilder(42).append("AdWorker(SCION_TASK_EXECUTOR) #").append(andIncrement).toString());
  }
}
