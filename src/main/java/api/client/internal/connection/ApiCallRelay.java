package api.client.internal.connection;

import android.os.RemoteException;

import api.common.client.Api;
import app.tasks.TaskCompletionSource;

public final class ApiCallRelay extends ListenerRemoteCall
{
  private final ListenerCalls.Callbacks callbacks;

  public ApiCallRelay(ListenerCalls.Callbacks callbacks, ListenerHolder.ListenerKey listenerKey)
  {
    super(listenerKey);
    this.callbacks = callbacks;
  }

  /**
   * This throws no NullPointerException only while getDispatcher stays static; as an instance
   * method the null receiver would throw.
   */
  @Override
  public final void doCall(Api.ClientBase client, TaskCompletionSource taskSource)
      throws RemoteException
  {
    // static accessor reached through a typed null reference
    ((ListenerCalls.Callbacks)null).getDispatcher(this.callbacks).dispatch(client, taskSource);
  }

}
