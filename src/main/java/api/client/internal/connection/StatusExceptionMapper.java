/*
 * StatusExceptionFactory implementation that turns a Status into an Exception by delegating
 * entirely to ApiExceptions.fromStatus, with no logic of its own.
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.client.events.ApiExceptions;
import app.dynamic.annotations.PublicApi;

@PublicApi
public class StatusExceptionMapper implements StatusExceptionFactory {

    @Override // api.client.internal.connection.StatusExceptionFactory
    @RecentlyNonNull
    public Exception getException(@RecentlyNonNull Status status) {
        return ApiExceptions.fromStatus(status);
    }
}
