/*
 * Queued task that either sets or clears the measurement-enabled setting, depending on whether a
 * Boolean was supplied.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class SetMeasurementEnabledTask extends EventTask {
    /**
     * Boxed on purpose: null is a distinct third state meaning clear, separate from true and
     * false.
     */
    public final Boolean enabled;
    public final AppMeasurementImpl service;

    public SetMeasurementEnabledTask(AppMeasurementImpl service, Boolean enabled) {
        super(service, true);
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null value clears the setting instead of setting it
        if (this.enabled != null) {
            Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setMeasurementEnabled(this.enabled, this.startTime);
        } else {
            // Only the timestamp is sent here, since there is no value to record.
            Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).clearMeasurementEnabled(this.startTime);
        }
    }
}
