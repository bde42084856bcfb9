/*
 * Runs a Callable on behalf of an AbstractFutureTask and hands the outcome to it: a normal result
 * through setValue, a thrown Throwable through setException.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask3 extends InterruptibleTask {

    public final AbstractFutureTask future;
    private final Callable callable;

    public CallableTask3(AbstractFutureTask future, Callable callable) {
        super();

        this.future = future;
        // A null callable fails here, at construction, rather than later when call runs.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return callable.call();
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }

    /**
     * Reports done as soon as the owning future is done, however that future was completed.
     */
    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final void afterDone(Object obj, Throwable th) {
        // A null result with no throwable still counts as success and is stored as a null value.
        if (th == null) {
            future.setValue(obj);
        } else {
            future.setException(th);
        }
    }
}
