/*
 * Event task that, when run, passes its stored timeout to the measurement service's
 * setSessionTimeoutDuration.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class SessionTimeoutSetter extends EventTask {
  public final AppMeasurementImpl sessionHolder;
  public final long timeoutDuration;

  public SessionTimeoutSetter(AppMeasurementImpl appMeasurement, long timeoutDuration) {
    super(appMeasurement, true);
    this.sessionHolder = appMeasurement;
    this.timeoutDuration = timeoutDuration;
  }

  @Override
  public final void execute() throws RemoteException {
    // The service fetched from the stored AppMeasurementImpl goes through checkNotNull before it
    // is called.
    Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(sessionHolder))
        .setSessionTimeoutDuration(timeoutDuration);
  }
}
