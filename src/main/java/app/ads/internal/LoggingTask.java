/*
 * Runs a wrapped Runnable as a future of Void. If the Runnable throws, the throwable is recorded
 * as the future's exception and then rethrown to whoever called run.
 */
package app.ads.internal;

import java.util.Objects;

public final class LoggingTask extends AbstractResultFuture<Void> implements Runnable {
    private final Runnable delegate;

    public LoggingTask(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable throwable) {
            setException(throwable);
            // Anything throwIfUnchecked does not throw itself reaches the RuntimeException wrapper
            // below, so run never returns normally after a failure.
            ThrowableUtil.throwIfUnchecked(throwable);
            throw new RuntimeException(throwable);
        }
    }
}
