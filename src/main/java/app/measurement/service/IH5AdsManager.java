package app.measurement.service;

/**
 * One update of an entry that WebViewBridge.merge folds in (its fields are the ones merge reads;
 * a null leaves the stored value as it is). Times are in milliseconds.
 */
public final class IH5AdsManager {
    private final int id;
    public final Boolean muted;
    public final Boolean pinned;
    public final Long timestamp;
    public final Long eventTime;
    private final boolean reset;
    private final boolean clear;

    public IH5AdsManager(int id, Boolean muted, Boolean pinned, Long timestamp, Long eventTime, boolean reset, boolean clear) {
        this.id = id;
        this.muted = muted;
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.eventTime = eventTime;
        this.reset = reset;
        this.clear = clear;
    }

    public final int getId() {
        return id;
    }

    /** True when the entry's earlier event times are dropped before this one is added. */
    public final boolean isReset() {
        return reset;
    }

    /** True when the event times are cleared (read only while the key's clear flag is on). */
    public final boolean shouldClear() {
        return clear;
    }
}
