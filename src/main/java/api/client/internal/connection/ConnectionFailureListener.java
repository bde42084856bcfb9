/*
 * Public callback contract for receiving the ConnectionResult of a failed connection; its single
 * method takes a non-null result.
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;
import app.client.events.ExperimentalApi;

import com.google.android.gms.common.ConnectionResult;

@PublicApi
public interface ConnectionFailureListener {
   @PublicApi
    @ExperimentalApi
    void onConnectionFailed(@RecentlyNonNull ConnectionResult result);
}
