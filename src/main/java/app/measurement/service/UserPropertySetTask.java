/*
 * Sends a user property update to the measurement service through the owning manager when run.
 * Without a service interface it logs the problem and drops the data. Otherwise it forwards the
 * property, and the value unless notifyOnly is set, then runs the manager's connect task.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class UserPropertySetTask implements Runnable {
    public final zzp property;
    public final boolean notifyOnly;
    public final zzkq value;
    public final MeasurementServiceManager host;

    public UserPropertySetTask(MeasurementServiceManager host, zzp property, boolean notifyOnly, zzkq value) {
        this.host = host;
        this.property = property;
        this.notifyOnly = notifyOnly;
        this.value = value;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(host);
        if (service == null) {
            host.delegate.getLogger().error().log("Discarding data. Failed to set user property");
            return;
        }

        // This check runs only after a service was found, so when there is no service a null
        // property is logged and dropped instead of failing here.
        Preconditions3.checkNotNull(property);
        if (notifyOnly) {
            host.sendPendingEvents(service, null, property);
        } else {
            host.sendPendingEvents(service, value, property);
        }

        MeasurementServiceManager.runConnectTask(host);
    }
}
