/*
 * Turns every incoming event into a task on the service's executor that logs an "_err" event for
 * the given app id.
 */
package app.measurement.service;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogListener implements EventSink {
    public final AppMeasurementService service;

    public EventLogListener(AppMeasurementService appMeasurementService) {
        this.service = appMeasurementService;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // With no app id nothing is scheduled; the failure is only logged, and only when the app
        // context is present.
        if (TextUtils.isEmpty(str)) {
            if (AppMeasurementService.accessAppContext(this.service) != null) {
                AppMeasurementService.accessAppContext(this.service).getLogger().error().logWith("AppId not known when logging event", "_err");
            }
        } else {
            this.service.getTaskExecutor().execute(new ErrorEventRunnable(this, str, "_err", bundle));
        }
    }
}
