/*
 * Forwards every response argument, unchanged and in order, to the service's onConfigFetched
 * handler.
 */
package app.measurement.service;

import java.util.List;
import java.util.Map;

public final class MessageHandler implements ResponseCallback {
    public final AppMeasurementService service;

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        // Keeps no state of its own; the service does all handling.
        this.service.onConfigFetched(str, i, th, bArr, map);
    }

    public MessageHandler(AppMeasurementService appMeasurementService) {
        this.service = appMeasurementService;
    }
}
