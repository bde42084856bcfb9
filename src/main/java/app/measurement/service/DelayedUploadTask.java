/*
 * Deferred consent step that stores the settings, records startTime with false through
 * recordConsentTime, and then dispatches. It passes true as the fifth dispatch argument, where the
 * other consent tasks pass false.
 */
package app.measurement.service;

public final class DelayedUploadTask implements Runnable {
    public final ServiceHost service;
    public final ConsentSettings task;
    public final long startTime;
    public final int resultCode;
    public final long sessionId;
    public final boolean forceUpdate;

    @Override
    public final void run() {
        ServiceHost service = this.service;
        ConsentSettings consentSettings = this.task;
        service.updateConsent(consentSettings);
        service.recordConsentTime(this.startTime, false);
        // resultCode and sessionId go into the positions the other consent tasks use for status
        // and timestamp.
        ServiceHost.dispatchConsent(service, consentSettings, this.resultCode, this.sessionId, true, this.forceUpdate);
    }

    public DelayedUploadTask(ServiceHost service, ConsentSettings task, long startTime, int resultCode, long sessionId, boolean forceUpdate) {
        this.service = service;
        this.task = task;
        this.startTime = startTime;
        this.resultCode = resultCode;
        this.sessionId = sessionId;
        this.forceUpdate = forceUpdate;
    }
}
