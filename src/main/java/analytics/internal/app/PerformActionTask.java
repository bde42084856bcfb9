/*
 * Runs on the measurement client's task path. execute() sends the action bundle to the bound
 * service with the result holder and the task's startTime. finish() reports null into the holder.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;
import app.client.events.Preconditions3;

/** Passes the action bundle to the measurement service. */
public final class PerformActionTask extends EventTask {
  public final Bundle bundle;
  public final ClientTask resultHolder;
  public final AppMeasurementImpl serviceClient;

  public PerformActionTask(AppMeasurementImpl serviceClient,
      Bundle bundle, ClientTask resultHolder) {
    super(serviceClient, true);
    this.serviceClient = serviceClient;
    this.bundle = bundle;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    // startTime is inherited from EventTask. The service reference goes through
    // Preconditions3.checkNotNull before the call is made.
    Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(serviceClient))
        .performAction(bundle, resultHolder, startTime);
  }

  @Override
  public final void finish() {
    resultHolder.onResult(null);
  }
}
