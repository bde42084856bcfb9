/*
 * Measures how long tasks take and writes the results as text into the timing map of a PageData
 * sink. logInfo records a start time per task key. logWarning ends a task as a success and
 * logError ends it as a failure, each writing task.<label> as s. or f. followed by the elapsed
 * milliseconds. A key that is the second member of a DualTarget given to the constructor also
 * produces a label.<name> entry, timed from the start of that pair's first key.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tracks the start and end of tasks and reports label timings.
 */
public final class TaskTimingTracker implements LogSink {
    private final PageData reportSink;
    /**
     * Start times are never removed, so a later logInfo for the same key overwrites the old one
     * and later ends measure from it.
     */
    private final Map<ActionKey, Long> startTimes;
    private final Map<ActionKey, DualTarget> taskKeys;
    private final Clock clock;

    public TaskTimingTracker(PageData sink, Set<DualTarget> tasks, Clock timeClock) {
        reportSink = sink;
        startTimes = new HashMap<>();
        taskKeys = new HashMap<>();
        for (DualTarget task : tasks) {
            taskKeys.put(DualTarget.getSecond(task), task);
        }
        clock = timeClock;
    }

    private final void recordLabelTiming(ActionKey taskKey, boolean success) {
        // The start time of the pair's first key is used, so the label timing spans from that
        // key's start to this task's end.
        ActionKey labelKey = DualTarget.getFirst(taskKeys.get(taskKey));
        String prefix = true != success ? "f." : "s.";
        if (startTimes.containsKey(labelKey)) {
            long elapsed = clock.elapsedRealtime() - startTimes.get(labelKey);
            Map<String, String> map = reportSink.getTimingMap();
            String name = DualTarget.getName(taskKeys.get(taskKey));
            String key = name.length() != 0 ? "label.".concat(name) : new String("label.");
            String elapsedText = String.valueOf(Long.toString(elapsed));
            map.put(key, elapsedText.length() != 0 ? prefix.concat(elapsedText) : new String(prefix));
        }
    }

    @Override
    public final void logError(ActionKey taskKey, String label, Throwable throwable) {
        if (startTimes.containsKey(taskKey)) {
            // Example: a start at 1000 ms and a failure at 1250 ms with label load gives task.load
            // = f.250.
            long duration = clock.elapsedRealtime() - startTimes.get(taskKey);
            Map<String, String> map = reportSink.getTimingMap();
            String text = String.valueOf(label);
            String key = text.length() != 0 ? "task.".concat(text) : new String("task.");
            String elapsedText = String.valueOf(Long.toString(duration));
            map.put(key, elapsedText.length() != 0 ? "f.".concat(elapsedText) : new String("f."));
        }
        // This runs even if this key was never started, because the label timing depends only on
        // the pair's first key.
        if (taskKeys.containsKey(taskKey)) {
            recordLabelTiming(taskKey, false);
        }
    }

    @Override
    public final void logInfo(ActionKey taskKey, String label) {
        startTimes.put(taskKey, clock.elapsedRealtime());
    }

    @Override
    public final void logWarning(ActionKey taskKey, String label) {
        if (startTimes.containsKey(taskKey)) {
            long duration = clock.elapsedRealtime() - startTimes.get(taskKey);
            Map<String, String> map = reportSink.getTimingMap();
            String text = String.valueOf(label);
            String key = text.length() != 0 ? "task.".concat(text) : new String("task.");
            String elapsedText = String.valueOf(Long.toString(duration));
            map.put(key, elapsedText.length() != 0 ? "s.".concat(elapsedText) : new String("s."));
        }
        if (taskKeys.containsKey(taskKey)) {
            recordLabelTiming(taskKey, true);
        }
    }

    @Override
    public final void logDebug(ActionKey taskKey, String label) {
    }
}
