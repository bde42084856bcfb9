package app.measurement.service;

/**
 * Runnable that stores or clears a property, keyed by name, in the property registry reached
 * through the processor.
 */
public final class ValueCallbackTask implements Runnable {
    public final String value;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final AppMeasurementImpl service;

    /**
     * ValueCallbackTask constructor.
     *
     * @param service     The service.
     * @param value       The events value.
     * @param name        The event name.
     * @param origin      The package name.
     * @param timestamp The timestamp.
     */
    public ValueCallbackTask(final AppMeasurementImpl service,
                       final String value,
                       final String name,
                       final String origin,
                       final long timestamp) {
        this.service = service;
        this.value = value;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // A null value clears the property stored under the name.
        if (value == null) {
            AppMeasurementImpl.getService(service).getContext2().getScreenTracker().setScreenOverride(name, null);
            return;
        }
        // Origin and timestamp are wrapped only for a non-null value; the clearing path above
        // ignores them.
        final ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(origin, value, timestamp);
        AppMeasurementImpl.getService(service).getContext2().getScreenTracker().setScreenOverride(name, conditionalUserProperty);
    }
}
