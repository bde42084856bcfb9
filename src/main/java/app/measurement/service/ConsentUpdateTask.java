/*
 * Performs the same steps as ConsentRetryTask: it stores the settings on the ServiceHost, then
 * dispatches them with status, timestamp and foreground flag, passing false as the fifth argument.
 */
package app.measurement.service;

public final class ConsentUpdateTask implements Runnable {
    public final ServiceHost service;
    public final ConsentSettings consent;
    public final int status;
    public final long timestamp;
    public final boolean foreground;

    @Override // java.lang.Runnable
    public final void run() {
        ServiceHost serviceHost = this.service;
        ConsentSettings consentSettings = this.consent;
        // This update comes before dispatch, so the host carries these settings when
        // dispatchConsent reads them.
        serviceHost.updateConsent(consentSettings);
        ServiceHost.dispatchConsent(serviceHost, consentSettings, this.status, this.timestamp, false, this.foreground);
    }

    public ConsentUpdateTask(ServiceHost serviceHost, ConsentSettings consent, int status, long timestamp, boolean foreground) {
        this.service = serviceHost;
        this.consent = consent;
        this.status = status;
        this.timestamp = timestamp;
        this.foreground = foreground;
    }
}
