/*
 * Pool of values computed ahead of demand: each entry is a future from running the callable on the
 * executor. All methods lock the pool instance, and release puts a future back at the head so it
 * is handed out before newer ones.
 */
package app.ads.internal;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool<T> {
    @GuardedBy("this")
    private final Deque<ListenableFuture<T>> pool = new LinkedBlockingDeque<>();
    private final Callable<T> callable;
    private final ListeningExecutor executor;
    public ObjectPool(Callable<T> callable, ListeningExecutor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    public final synchronized void ensureCapacity(int size) {
        // If the pool already holds size or more entries, missing is zero or negative and nothing
        // is submitted.
        int missing = size - pool.size();
        for (int i = 0; i < missing; i++) {
            ListenableFuture<T> future = executor.submitCallable(callable);
            pool.add(future);
        }
    }

    public final synchronized ListenableFuture<T> acquire() {
        // Topping up to at least one entry first means poll never returns null here.
        ensureCapacity(1);
        return pool.poll();
    }

    public final synchronized void release(ListenableFuture<T> value) {
        pool.addFirst(value);
    }
}
