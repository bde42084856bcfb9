/*
 * Sends strings as pings through a Token, each one as a separate task on the given executor.
 * dispatchAll submits them in list order, though when they run depends on the executor.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Executor;

public final class StringTaskDispatcher {

    private final Executor executor;
    private final Token sink;

    public final void dispatchAll(List<String> list) {
        for (String str : list) {
            dispatch(str);
        }
    }

    public final void dispatch(String str) {
        // Returns at once; the ping is sent later on an executor thread.
        this.executor.execute(() -> {
            sink.sendPing(str);
        });
    }

    public StringTaskDispatcher(Executor executor, Token token) {
        this.executor = executor;
        this.sink = token;
    }

}
