/*
 * Public callback with a single no-argument onDone notification.
 */
package api.client.internal.connection;

import app.dynamic.annotations.PublicApi;

@PublicApi
public interface SimpleCallback {
    @PublicApi
    void onDone();
}
