/*
 * Queued task that sends a consent bundle to the measurement service together with the inherited
 * startTime.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class SetConsentTask extends EventTask {
    public final Bundle consent;
    public final AppMeasurementImpl service;

    public SetConsentTask(AppMeasurementImpl service, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.consent = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // The bundle is passed as given; its keys are not read or checked here.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setConsentThirdParty(this.consent, this.startTime);
    }
}
