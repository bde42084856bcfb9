package analytics.internal.app;

import android.os.RemoteException;

/**
 * A one-use Runnable that sends a single call to the measurement service,
 * skipping it when the client says so and reporting any failure.
 */
public abstract class EventTask implements Runnable {
    /**
     * The client on which the task will operate.
     */
    public final AppMeasurementImpl client;
    /**
     * The current time in milliseconds when the runnable was constructed.
     */
    public final long startTime;
    /**
     * The value of the elapsed real-time clock at the time this was constructed.
     */
    public final long startRealtime;
    /**
     * Whether any errors encountered should be logged.
     */
    public final boolean logErrors;

    public EventTask(AppMeasurementImpl client, boolean logErrors) {
        this.client = client;
        // Both clocks are read once here, so a task that waits in a queue still carries its
        // creation time.
        this.startTime = client.clock.currentTimeMillis();
        this.startRealtime = client.clock.elapsedRealtime();
        this.logErrors = logErrors;
    }

    /**
     * Executes the task, catching and reporting any exceptions.
     */
    @Override
    public final void run() {
        // A skipped task never reaches execute(); finish() runs instead.
        if (AppMeasurementImpl.isDataCollectionDisabled(client)) {
            finish();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // logErrors is passed straight through; every subclass here passes true.
            AppMeasurementImpl.reportError(client, e, false, logErrors);
            // finish() runs only on skip or failure, never after a successful execute().
            finish();
        }
    }


    /**
     * Implemented by subclasses to do the work this class facilitates.
     */
    public abstract void execute() throws RemoteException;


    /**
     * Called when the task is skipped or fails; does nothing by default.
     */
    public void finish() { }
}
