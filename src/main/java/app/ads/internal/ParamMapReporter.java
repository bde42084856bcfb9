package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Reports parameter maps as pings of the URL the recorder makes of them; params holds the ones every report carries. */
public class ParamMapReporter {
    protected final Map<String, String> params = new HashMap<>();
    private final Executor executor;
    private final Token token;
    private final EventRecorder recorder;

    public ParamMapReporter(Executor executor, Token token, EventRecorder recorder) {
        this.executor = executor;
        this.token = token;
        this.recorder = recorder;
    }

    public final String toQueryString(Map<String, String> values) {
        return this.recorder.serialize(values);
    }

    /** Pings the values' URL on the calling thread. */
    public final void report(Map<String, String> values) {
        this.token.sendPing(toQueryString(values));
    }

    /** Pings the common params with the values (a value wins on a shared key) on the executor. */
    public final void post(Map<String, String> values) {
        Map<String, String> all = new HashMap<>(this.params);
        all.putAll(values);
        this.executor.execute(() -> report(all));
    }
}
