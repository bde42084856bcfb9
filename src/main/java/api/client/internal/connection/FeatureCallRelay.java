/*
 * Adapts the register callback held by a ListenerPair.Builder into a listener registration,
 * mirroring the unregister relay in ApiCallRelay.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import api.common.client.Api;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

public final class FeatureCallRelay extends ListenerRegistration
{
  private final ListenerPair.Builder callbacks;

  public FeatureCallRelay(ListenerPair.Builder callbacks, ListenerHolder listenerHolder,
      Feature[] features, boolean clear, int methodKey)
  {
    // The superclass keeps the listener holder, features, clear flag and method key, so this class
    // adds only the builder.
    super(listenerHolder, features, clear, methodKey);
    this.callbacks = callbacks;
  }

  @Override
  public final void execute(Api.ClientBase client, TaskCompletionSource taskSource)
      throws RemoteException
  {
    // Delegates to the builder's register method with the client and the task source.
    ListenerPair.Builder.getRegisterMethod(this.callbacks).accept(client,
        taskSource);
  }
}
