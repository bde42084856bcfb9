package app.ads.internal;

import java.util.concurrent.TimeoutException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Runs when TimeoutFuture's input is done or its time is up, whichever comes first: the first run
 * gives the TimeoutFuture the input's outcome, or fails it with a TimeoutException and cancels the
 * input.
 */
public final class TimeoutFire<V> implements Runnable {
    @NullableDecl
    private TimeoutFuture<V> timeoutFuture;

    public TimeoutFire(TimeoutFuture<V> timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void run() {
        TimeoutFuture<V> future = timeoutFuture;
        if (future == null) {
            return;
        }
        ListenableFuture<V> input = TimeoutFuture.getInputFuture(future);
        if (input == null) {
            return;
        }
        timeoutFuture = null;
        if (input.isDone()) {
            future.setFuture(input);
            return;
        }
        try {
            TimeoutFuture.clearScheduledFuture(future, null);
            future.setException(new TimeoutException("Timed out: " + input));
        } finally {
            input.cancel(true);
        }
    }
}
