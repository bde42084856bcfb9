package app.measurement.service;

import analytics.internal.app.EventHandler;

/** The event interceptor MeasurementProxy takes: the handler ServiceHost.setEventInterceptor keeps. */
public interface EventInterceptor extends EventHandler {
}
