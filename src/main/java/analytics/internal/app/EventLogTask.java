package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;
import app.client.events.Preconditions3;

/**
 * Logs one named event with its origin, parameters and flags.
 */
public final class EventLogTask extends EventTask {
    // Client
    public final AppMeasurementImpl client;
    // Timestamp, or null to use the task's creation time
    public final Long timestamp;
    // Origin of the event
    public final String origin;
    // Name of the event
    public final String eventName;
    // Bundle of parameters
    public final Bundle params;
    // Flags passed through to the service
    public final boolean isPublic;
    public final boolean isInternal;

    public EventLogTask(AppMeasurementImpl client, Long timestamp, String origin,
            String eventName, Bundle params, boolean isPublic, boolean isInternal) {
        super(client, true);
        // Holds the same object as the inherited client field, which this field hides.
        this.client = client;
        this.timestamp = timestamp;
        this.origin = origin;
        this.eventName = eventName;
        this.params = params;
        this.isPublic = isPublic;
        this.isInternal = isInternal;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null timestamp falls back to startTime, the wall-clock time at construction, not the
        // time the task runs.
        long eventTimestamp = timestamp == null ? this.startTime : timestamp.longValue();
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(client)).logEvent(origin,
                    eventName, params, isPublic, isInternal, eventTimestamp);
    }
}
