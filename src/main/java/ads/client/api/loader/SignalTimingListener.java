/*
 * Forwards loader timing callbacks to the owning SignalCollector's logger: as latency on success,
 * and as an error with its message on failure.
 */
package ads.client.api.loader;

import app.ads.internal.SignalLogger;
import app.ads.internal.GassListener;

public final class SignalTimingListener implements GassListener {

    public final SignalCollector owner;

    public SignalTimingListener(SignalCollector owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(int code, long startTimeMs) {
        SignalLogger logger = SignalCollector.getLogger(owner);
        // Elapsed wall-clock time; e.g. a start of 1000 and a current time of 1250 logs 250 ms.
        long durationMs = System.currentTimeMillis() - startTimeMs;

        logger.logLatency(code, durationMs);
    }

    @Override
    public final void onError(int code, long startTimeMs, String msg) {
        SignalLogger logger = SignalCollector.getLogger(owner);
        long durationMs = System.currentTimeMillis() - startTimeMs;

        logger.logError(code, durationMs, msg);
    }
}
