/*
 * Each post call queues one sink.sendPing with the given string on the injected executor rather
 * than calling the sink inline.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SafeExecutor {
    private final Executor executor;
    private final Token sink;

    public final void post(String str) {
        this.executor.execute(() -> sink.sendPing(str));
    }

    public SafeExecutor(Executor executor, Token token) {
        this.executor = executor;
        this.sink = token;
    }
}
