package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

/**
 * Represents an operation that accepts two input arguments, returns no
 * result and may throw a {@link RemoteException}.
 */
@PublicApi public interface RemoteBiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first argument
     * @param u the second argument
     * @throws RemoteException If the client fails to communicate with the remote service.
     */
    @PublicApi void accept(@RecentlyNonNull T t, @RecentlyNonNull U u) throws RemoteException;
}
