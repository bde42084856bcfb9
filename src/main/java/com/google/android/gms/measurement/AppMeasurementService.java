package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.service.AppMeasurementImpl;

/**
 * The measurement service that the service manager binds in this app (manifest entry): it hands
 * out the engine's IMeasurementService binder for the START action.
 */
public final class AppMeasurementService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null || !"com.google.android.gms.measurement.START".equals(intent.getAction())) {
            return null;
        }
        return new AppMeasurementImpl(app.measurement.service.AppMeasurementService.getInstance(this));
    }
}
