package app.measurement.service;

import android.os.Bundle;

/**
 * An event handed to the measurement runtime to log (RequestDispatchTask's request; its fields are
 * chosen: the task reads only the response). AppContextHolder.dispatch logs it and leaves in
 * response whether it was logged.
 */
public final class EventRequest {
    public final String origin;
    public final String name;
    public final Bundle params;
    public Boolean response;

    public EventRequest(String origin, String name, Bundle params) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }
}
