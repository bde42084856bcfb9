package app.ads.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The stage log sink that ExecutorSelectingFactory binds instead of TaskTimingTracker when
 * useAlternateHandler is on: the same task and label timings, kept in the request's
 * AdEventBuilder (addTag starts a timing, addKeyValue ends it with the "s." or "f." prefix).
 */
public final class EventProcessor implements LogSink {
    private final AdEventBuilder builder;
    private final Map<ActionKey, DualTarget> labelsByStart = new HashMap<>();
    private final Map<ActionKey, DualTarget> labelsByEnd = new HashMap<>();
    private final Set<String> started = new HashSet<>();

    public EventProcessor(Set<DualTarget> targets, AdEventBuilder builder) {
        this.builder = builder;
        for (DualTarget target : targets) {
            labelsByStart.put(DualTarget.getFirst(target), target);
            labelsByEnd.put(DualTarget.getSecond(target), target);
        }
    }

    private void start(String name) {
        // A second start before the end restarts nothing: the first start time stands.
        if (started.add(name)) {
            builder.addTag(name);
        }
    }

    private void end(String name, String prefix) {
        // An end without a start records nothing.
        if (started.remove(name)) {
            builder.addKeyValue(name, prefix);
        }
    }

    private void finish(ActionKey key, String label, String prefix) {
        end("task." + label, prefix);
        DualTarget target = labelsByEnd.get(key);
        if (target != null) {
            end("label." + DualTarget.getName(target), prefix);
        }
    }

    @Override
    public final void logInfo(ActionKey key, String label) {
        start("task." + label);
        DualTarget target = labelsByStart.get(key);
        if (target != null) {
            start("label." + DualTarget.getName(target));
        }
    }

    @Override
    public final void logWarning(ActionKey key, String label) {
        finish(key, label, "s.");
    }

    @Override
    public final void logError(ActionKey key, String label, Throwable throwable) {
        finish(key, label, "f.");
    }

    @Override
    public final void logDebug(ActionKey key, String label) {
    }
}
