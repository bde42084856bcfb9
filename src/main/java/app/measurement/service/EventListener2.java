/*
 * Declares a worker-thread hook that receives an event's name, population ID, parameters and
 * envelope timestamp.
 */
package app.measurement.service;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface EventListener2 {
    @WorkerThread
    void interceptEvent(String name, String populationId, Bundle params, long envelopeUpdateTimestamp);
}
