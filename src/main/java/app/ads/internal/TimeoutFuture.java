/*
 * Limits an input future in time. schedule creates the wrapper and schedules a TimeoutFire on the
 * given executor for the timeout. It also registers the same TimeoutFire on the input future with
 * a direct executor, so the fire task is invoked on both paths. interruptTask clears both fields,
 * which is why pendingToString first copies them into locals.
 */
package app.ads.internal;

import app.tasks.DirectExecutor;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TimeoutFuture<V> extends ResultFuture<V> {
    @NullableDecl
    private ListenableFuture<V> inputFuture;
    @NullableDecl
    private ScheduledFuture<?> scheduledFuture;
    
    private TimeoutFuture(ListenableFuture<V> inputFuture) {
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }
    
    public static <V> ListenableFuture<V> schedule(ListenableFuture<V> inputFuture, long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        TimeoutFuture<V> result = new TimeoutFuture<>(inputFuture);
        TimeoutFire<V> fire = new TimeoutFire<>(result);
        // The scheduled task is stored before the listener is added, so the field is already set
        // if the input is done and its listener runs at once.
        result.scheduledFuture = scheduledExecutor.schedule(fire, timeout, unit);
        inputFuture.addListener(fire, DirectExecutor.INSTANCE);
        return result;
    }
    
    @Override
    public final String pendingToString() {
        ListenableFuture<V> localInputFuture = inputFuture;
        ScheduledFuture<?> localScheduledFuture = scheduledFuture;
        if (localInputFuture != null) {
            String valueInputFuture = String.valueOf(localInputFuture);
            // A capacity of 14 covers "inputFuture=[" (13 characters) plus "]"; an input that
            // prints as "F" gives "inputFuture=[F]", 15 characters long.
            String message = new StringBuilder(String.valueOf(valueInputFuture).length() + 14)
                    .append("inputFuture=[")
                    .append(valueInputFuture)
                    .append("]").toString();
            if (localScheduledFuture != null) {
                long delay = localScheduledFuture.getDelay(TimeUnit.MILLISECONDS);
                // A delay of zero or less means the timeout is due or past, so no remaining delay
                // is shown.
                if (delay > 0) {
                    String prevMessage = String.valueOf(message);
                    // 43 covers ", remaining delay=[" (19 characters), " ms]" (4) and up to 20
                    // characters of a long; for example, a delay of 250 appends ", remaining
                    // delay=[250 ms]".
                    message = new StringBuilder(String.valueOf(prevMessage).length() + 43)
                            .append(prevMessage)
                            .append(", remaining delay=[")
                            .append(delay)
                            .append(" ms]").toString();
                }
            }
            return message;
        }
        // Returns null once interruptTask has cleared the input future.
        return null;
    }
    
    @Override
    public final void interruptTask() {
        propagateCancellation(inputFuture);
        Future<?> localScheduledFuture = scheduledFuture;
        if (localScheduledFuture != null) {
            // cancel(false) stops the pending timeout without interrupting it if it is already
            // running.
            localScheduledFuture.cancel(false);
        }
        inputFuture = null;
        scheduledFuture = null;
    }

    public static ScheduledFuture getScheduledFuture(TimeoutFuture timeoutFuture) {
        return timeoutFuture.scheduledFuture;
    }

    public static ListenableFuture getInputFuture(TimeoutFuture timeoutFuture) {
        return timeoutFuture.inputFuture;
    }

    /**
     * Clears the scheduled future; the second argument is ignored and the return value is always
     * null.
     */
    public static ScheduledFuture clearScheduledFuture(TimeoutFuture timeoutFuture, ScheduledFuture future) {
        timeoutFuture.scheduledFuture = null;
        return null;
    }
}
