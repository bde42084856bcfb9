package app.measurement.service;

import analytics.internal.app.EventHandler;

/** An event listener MeasurementProxy takes: a handler as ServiceHost.registerOnMeasurementEventListener keeps. */
public interface EventListener extends EventHandler {
}
