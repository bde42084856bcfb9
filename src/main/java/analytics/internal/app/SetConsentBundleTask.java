package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Sets the consent, stamped with the task's startTime. */
public final class SetConsentBundleTask extends EventTask {
    public final AppMeasurementImpl service;
    public final Bundle consent;

    public SetConsentBundleTask(AppMeasurementImpl service, Bundle consent) {
        super(service, true);
        this.service = service;
        this.consent = consent;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setConsent(this.consent, this.startTime);
    }
}
