/*
 * Collects events with their row ids into one batch, bounded by total serialized size and by
 * count, with every event in the same hour as the first.
 */
package app.measurement.service;

import analytics.internal.app.EventBundle;
import analytics.internal.app.BundleEvent;
import app.client.events.Preconditions3;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final AppMeasurementService uploader;
    public List<Long> rowIds;
    public EventBundle metadata;
    public List<BundleEvent> events;
    public long totalSize;

    public EventBatch(AppMeasurementService appMeasurementService, EventDispatchTask3 event) {
        this.uploader =  appMeasurementService;
    }

    private static final long getAgeHours(BundleEvent event) {
        // Divides by 3600000, so timestamps 7200000 and 10799999 both give hour 2 and can share a
        // batch.
        return event.getTimestamp() / 1000 / 60 / 60;
    }

    public final boolean tryAdd(long j, BundleEvent  event) {
        boolean z;
        Preconditions3.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList<>();
        }
        if (this.rowIds == null) {
            this.rowIds = new ArrayList<>();
        }
        if (this.events.size() > 0 && getAgeHours(this.events.get(0)) != getAgeHours(event)) {
            return false;
        }
        long size = this.totalSize + event.getSerializedSize();
        this.uploader.getConsentSettings();
        // Rejects the event when the new total would reach the limit, so the total stays strictly
        // below it. A negative flag value counts as 0.
        if (size >= Math.max(0, Flags.MAX_TOTAL_SIZE.resolve(null).intValue())) {
            return false;
        }
        this.totalSize = size;
        this.events.add(event);
        this.rowIds.add(j);
        int size2 = this.events.size();
        this.uploader.getConsentSettings();
        // Returning false here still means the event was added; it signals the batch is full. For
        // example, with a limit of 3, the third add returns false.
        if (size2 < Math.max(1, Flags.MAX_BATCH_COUNT.resolve(null).intValue())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
