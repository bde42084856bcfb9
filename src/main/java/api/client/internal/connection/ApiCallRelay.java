/*
 * Adapts the unregister callback held by a ListenerPair.Builder into a remote call that is
 * identified by a listener key.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import api.common.client.Api;
import app.tasks.TaskCompletionSource;

public final class ApiCallRelay extends ListenerRemoteCall
{
  private final ListenerPair.Builder callbacks;

  public ApiCallRelay(ListenerPair.Builder callbacks, ListenerHolder.ListenerKey listenerKey)
  {
    super(listenerKey);
    this.callbacks = callbacks;
  }

  @Override
  public final void doCall(Api.ClientBase client, TaskCompletionSource taskSource)
      throws RemoteException
  {
    // Delegates entirely to the builder's unregister method and passes the client and task source
    // on unchanged.
    ListenerPair.Builder.getUnregisterMethod(this.callbacks).accept(client, taskSource);
  }

}
