/*
 * Wraps a SettableFuture that set() completes with a value or setException() fails with a bare
 * Exception, and delivers its callbacks on the UI executor. The constructor registers a
 * CompletionCallback before any addListener call can run, so it is always attached first. Each
 * addListener call adds a ResultCallback7 for the given listener and task. The counter starts at
 * zero and is exposed through getCount() and the static getCounter().
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class CompletableHolder<T> {
    private final SettableFuture<T> future = new SettableFuture<>();
    private final AtomicInteger counter = new AtomicInteger(0);

    public static AtomicInteger getCounter(CompletableHolder completableHolder) {
        return completableHolder.counter;
    }

    public CompletableHolder() {
        Futures.addCallback(this.future, new CompletionCallback(this), ThreadPools.uiExecutor);
    }

    @Deprecated
    public final void addListener(ResultCallback5<T> resultListener, VoidTask voidTask) {
        Futures.addCallback(this.future, new ResultCallback7(this, resultListener, voidTask), ThreadPools.uiExecutor);
    }

    @Deprecated
    public final void set(T t) {
        this.future.setValue(t);
    }

    @Deprecated
    public final void setException() {
        this.future.setException(new Exception());
    }

    @Deprecated
    public final int getCount() {
        return this.counter.get();
    }
}
