/*
 * Logs one error event for one app on whichever thread runs it. run() builds the event through the
 * service's bundle factory with origin "auto" and the current clock time, then hands it to the
 * service's logging for the stored app id.
 */
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;

import app.client.events.Preconditions3;

public final class ErrorEventRunnable implements Runnable {
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final EventLogListener listener;

    public ErrorEventRunnable(EventLogListener eventLogListener, String str, String str2, Bundle bundle) {
        this.listener = eventLogListener;
        this.appId = str;
        // Always logged as the error event, whatever name is passed in
        this.eventName = "_err";
        this.params = bundle;
    }

    @Override
    public final void run() {
        zzas event = this.listener.service.getBundleFactory().createEvent(this.appId, this.eventName, this.params, "auto", this.listener.service.getClock().currentTimeMillis(), false, false);
        // checkNotNull stops a null event from reaching the service's logging.
        this.listener.service.logEventForApp(Preconditions3.checkNotNull(event), this.appId);
    }
}
