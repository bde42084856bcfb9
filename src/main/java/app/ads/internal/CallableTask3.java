package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask3 extends TaskRunner {

    public final AbstractFutureTask future;
    private final Callable callable;

    public CallableTask3(AbstractFutureTask future, Callable callable) {
        super();

        this.future = future;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object runTask() throws Exception {
        return callable.call();
    }

    @Override
    public final String describeTask() {
        return callable.toString();
    }

    @Override
    public final boolean isTaskDone() {
        return future.isDone();
    }

    @Override
    public final void afterRun(Object obj, Throwable th) {
        if (th == null) {
            future.setResult(obj);
        } else {
            future.setFailure(th);
        }
    }
}
