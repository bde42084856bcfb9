package app.measurement.service;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

/** Told of each event that is logged. */
public interface EventListenerBase {
    @WorkerThread
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
