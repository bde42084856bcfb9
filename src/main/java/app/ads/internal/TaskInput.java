package app.ads.internal;

/** The root's cached install-times source (TimeoutTaskFactory caches it for MeasurementContext.cacheDuration). */
public interface TaskInput extends FutureSource<TimedValue> {
}
