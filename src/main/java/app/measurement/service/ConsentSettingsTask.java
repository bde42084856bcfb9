/*
 * Applies a consent policy on the worker thread. It parses the policy string from the settings
 * object and stores the result under the package key held in params.OooooOo. It reads the stored
 * consent before overwriting it, and calls updateAppMetadata when the compatibility check passes.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import com.google.android.gms.measurement.internal.zzp;

public final class ConsentSettingsTask implements Runnable {
    public final AppMeasurementImpl service;
    public final zzp settings;

    @Override
    public final void run() {
        AppMeasurementImpl.getService(this.service).checkStorageVersion();
        AppMeasurementService engine = AppMeasurementImpl.getService(this.service);
        zzp params = this.settings;
        // These checks run before any state is read: the call must be on the worker thread, and
        // the engine must be initialized.
        engine.getTaskExecutor().checkOnWorkerThread();
        engine.ensureInitialized();
        // An empty package key is rejected here, before it is used as the lookup key for the reads
        // and writes below.
        Preconditions3.checkNotEmpty(params.OooooOo);
        ConsentSettings newConsent = ConsentSettings.fromPolicyString(params.oo0o0Oo);
        // This read must come before setConsentState; otherwise the comparison below would check
        // the new consent against itself.
        ConsentSettings storedConsent = engine.getConsentState(params.OooooOo);
        engine.getLogger().verbose().logWith2("Setting consent, package, consent", params.OooooOo, newConsent);
        engine.setConsentState(params.OooooOo, newConsent);
        // Re-apply the settings when the new consent grants more than the stored one
        if (storedConsent.isCompatibleWith(newConsent)) {
            engine.updateAppMetadata(params);
        }
    }

    public ConsentSettingsTask(AppMeasurementImpl appMeasurementImpl, zzp params) {
        this.service = appMeasurementImpl;
        this.settings = params;
    }
}
