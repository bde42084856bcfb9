/*
 * Public base for a remote call tied to a listener: it keeps the listener's key for callers, and
 * subclasses implement doCall to act on the api and complete the Boolean task source, possibly
 * throwing RemoteException.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import api.common.client.Api;
import app.dynamic.annotations.PublicApi;
import app.tasks.TaskCompletionSource;

@PublicApi
public abstract class ListenerRemoteCall<A extends Api.ClientBase, L> {
    private final ListenerHolder.ListenerKey<L> listenerHolder;

    @PublicApi
    public ListenerRemoteCall(@RecentlyNonNull ListenerHolder.ListenerKey<L> listenerKey) {
        listenerHolder = listenerKey;
    }

    @RecentlyNonNull
    @PublicApi
    public ListenerHolder.ListenerKey<L> getListenerHolder() {
        return listenerHolder;
    }

    @PublicApi
    public abstract void doCall(
            @RecentlyNonNull A api, @RecentlyNonNull TaskCompletionSource<Boolean> taskSource)
            throws RemoteException;
}
