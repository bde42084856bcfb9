/*
 * A DelayedTask built with the given context, whose execute only logs a warning through the
 * service manager's logger that tasks have been queued for a long time.
 */
package app.measurement.service;

public final class QueuedTooLongTask extends DelayedTask {
    public final MeasurementServiceManager appMeasurement;

    public QueuedTooLongTask(MeasurementServiceManager appMeasurement, AppContext2 context) {
        super(context);
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void execute() {
        this.appMeasurement.delegate.getLogger().warn().log("Tasks have been queued for a long " +
                "time");
    }
}
