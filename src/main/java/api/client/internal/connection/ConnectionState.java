/*
 * Contract for the states that ClientConnectionManager swaps between: it calls begin right after
 * installing each new state and forwards connects, task submissions and client callbacks to the
 * current one.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;

public interface ConnectionState {
    void begin();

    <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T track(T task);

    <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueue(T task);

    void clearPending();

    void onClientConnectionFailed(
            ConnectionResult result, Api<?> api, boolean fromService);

    void onConnected(@Nullable Bundle bundle);

    void onConnectionLost(int cause);

    /**
     * While this returns true, ClientConnectionManager.signOut clears its per-client failure map.
     */
    boolean isWaiting();
}
