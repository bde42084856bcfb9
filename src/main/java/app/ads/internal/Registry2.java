package app.ads.internal;

import java.util.Map;

/**
 * Records the presentation events of the load stages it is given: a stage's start, finish and
 * failure record the first, second and third event of its triple; other stages are ignored.
 */
public final class Registry2 implements LogSink {
    private final ClientConfig config;
    private final Map<ActionKey, SegmentTriple> events;

    public Registry2(ClientConfig config, Map<ActionKey, SegmentTriple> events) {
        this.config = config;
        this.events = events;
    }

    @Override
    public final void logError(ActionKey key, String message, Throwable optionalTr) {
        SegmentTriple triple = events.get(key);
        if (triple != null) {
            config.record(triple.third);
        }
    }

    @Override
    public final void logWarning(ActionKey key, String message) {
        SegmentTriple triple = events.get(key);
        if (triple != null) {
            config.record(triple.second);
        }
    }

    @Override
    public final void logInfo(ActionKey key, String message) {
        SegmentTriple triple = events.get(key);
        if (triple != null) {
            config.record(triple.first);
        }
    }

    @Override
    public final void logDebug(ActionKey key, String message) {
    }
}
