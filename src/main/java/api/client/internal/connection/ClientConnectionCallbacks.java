/*
 * Connection state used before the client is connected: calls can be tracked but not run. begin
 * tears down every client and resets the scopes, and clearPending hands control to the owner's
 * connected state. The remaining connection events are ignored here.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ClientConnectionCallbacks implements ConnectionState
{
    @NotOnlyInitialized
    private final ClientConnectionManager owner;

    public ClientConnectionCallbacks(ClientConnectionManager gmsclientlifecycle)
    {
        owner = gmsclientlifecycle;
    }

    @Override
    public final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueue(T apicallbasependingresult)
    {
        // Enqueueing before connection always fails; track is the way to hold a call in this
        // state.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void begin()
    {
        // Disconnects each registered client so this state starts from nothing, then empties the
        // requested scopes.
        for(Api.Client client : owner.clientCallbacks.values())
            client.disconnect();

        owner.parentClient.scopes = Collections.emptySet();
    }

    @Override
    public final <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T track(T apicallbasependingresult)
    {
       // The call is only recorded on the parent client and is returned unchanged.
       owner.parentClient.pendingCalls.add(apicallbasependingresult);
        return apicallbasependingresult;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle)
    {
    }

    @Override
    public final boolean isWaiting()
    {
        return true;
    }

    @Override
    public final void clearPending()
    {
        // Nothing is cleared here; the owner's switchToConnected is called instead.
        owner.switchToConnected();
    }

    @Override
    public final void onClientConnectionFailed(ConnectionResult connectionresult, Api<?> apiobj, boolean flag)
    {
    }

    @Override
    public final void onConnectionLost(int i)
    {
    }
}
