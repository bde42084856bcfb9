/*
 * Runs on the measurement client's task path. execute() hands the listener holder to the bound
 * service's setEventInterceptor. The service reference goes through Preconditions3.checkNotNull
 * before the call is made.
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

/** Registers an event interceptor with the measurement service. */
public final class TestFlagTask extends EventTask {
  public final AppMeasurementImpl client;
  public final EventListenerHolder interceptor;

  public TestFlagTask(AppMeasurementImpl client, EventListenerHolder interceptor) {
    super(client, true);
    this.client = client;
    this.interceptor = interceptor;
  }

  @Override
  public final void execute() throws RemoteException {
    Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(client))
        .setEventInterceptor(interceptor);
  }
}
