/*
 * Runs on the measurement client's task path. execute() asks the bound service, via getTestFlag,
 * for the value of the given flag and reports into the holder. finish() reports null into the
 * holder.
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

/** Requests a test flag value from the measurement service. */
public final class EventInterceptorTask extends EventTask {
  public final AppMeasurementImpl client;
  public final ClientTask resultHolder;
  public final int flag;

  public EventInterceptorTask(AppMeasurementImpl client,
      ClientTask resultHolder, int flag) {
    super(client, true);
    this.client = client;
    this.resultHolder = resultHolder;
    this.flag = flag;
  }

  @Override
  public final void execute() throws RemoteException {
    // The service reference goes through Preconditions3.checkNotNull before the call is made.
    Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(client))
        .getTestFlag(resultHolder, flag);
  }

  @Override
  public final void finish() {
    resultHolder.onResult(null);
  }
}
