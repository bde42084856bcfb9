/*
 * Callback that receives an event's name, origin and parameter bundle.
 */
package app.measurement.service;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String name, String origin, Bundle bundle);

}
