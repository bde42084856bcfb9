/*
 * Callback interface for connection state: onConnected receives an optional Bundle, and
 * onConnectionSuspended receives an int argument.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.events.ExperimentalApi;
import app.dynamic.annotations.PublicApi;

@PublicApi
public interface ConnectionCallbacks {

    @PublicApi
    @ExperimentalApi
    void onConnected(@Nullable Bundle bundle);

    @PublicApi
    @ExperimentalApi
    void onConnectionSuspended(int i);
}
