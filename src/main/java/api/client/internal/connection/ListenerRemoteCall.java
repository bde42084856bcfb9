package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import api.common.client.Api;
import lib.play.services.gms.common.annotation.KeepApi;
import app.tasks.TaskCompletionSource;

/**
 * Listener-bound remote call. doCall receives the api and a TaskCompletionSource<Boolean> and may
 * throw RemoteException.
 */
@KeepApi
public abstract class ListenerRemoteCall<A extends Api.ClientBase, L> {
    private final ListenerHolder.ListenerKey<L> listenerHolder;

    @KeepApi
    public ListenerRemoteCall(@RecentlyNonNull ListenerHolder.ListenerKey<L> listenerKey) {
        listenerHolder = listenerKey;
    }

    @RecentlyNonNull
    @KeepApi
    public ListenerHolder.ListenerKey<L> getListenerHolder() {
        return listenerHolder;
    }

    @KeepApi
    public abstract void doCall(
            @RecentlyNonNull A api, @RecentlyNonNull TaskCompletionSource<Boolean> taskSource)
            throws RemoteException;
}
