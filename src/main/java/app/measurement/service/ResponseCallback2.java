/*
 * Routes the outcome of an upload to the owning AppMeasurementService, tagged with the event name
 * captured at construction.
 */
package app.measurement.service;

import java.util.List;
import java.util.Map;

public final class ResponseCallback2 implements ResponseCallback {
    public final String eventName;
    public final AppMeasurementService owner;

    public ResponseCallback2(AppMeasurementService eventProcessor, String str) {
        this.owner = eventProcessor;
        this.eventName = str;
    }

    @Override // app.measurement.service.ResponseCallback
    public final void onResponse(String str, int i, Throwable throwable, byte[] response, Map<String, List<String>> headers) {
        // The leading string argument and the headers are dropped, and only the status, throwable
        // and body are forwarded.
        this.owner.onUploadFinished(i, throwable, response, this.eventName);
    }
}
