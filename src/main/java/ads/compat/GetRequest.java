/*
 * Volley GET request whose result is published through a SettableFuture rather than a listener.
 * The constructor logs the outgoing request. parseNetworkResponse passes the raw response through
 * unchanged, with cache headers parsed from it. deliverResponse then logs and sets the future's
 * value. Errors go to the AdEventForwarder built from the same future.
 */
package ads.compat;

import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.SettableFuture;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class GetRequest extends Request<NetworkResponse> {
    private final SettableFuture<NetworkResponse> future;
    private final DebugNetworkLogger logger;

    public GetRequest(String url, Map<String, String> headers, SettableFuture<NetworkResponse> future) {
        // Method 0 marks this as a GET for Request; the same future is also given to
        // AdEventForwarder.
        super(0, url, new AdEventForwarder(future));
        this.future = future;
        this.logger = new DebugNetworkLogger(null);
        logger.logRequest(url, "GET", null, null);
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverResponse(NetworkResponse response) {
        logger.logResponse(response.headers, response.statusCode);
        byte[] responseBody = response.data;
        // Headers and status are logged on every delivery, but the body only in debug mode and
        // when data is non-null.
        if (DebugNetworkLogger.isDebugActive() && responseBody != null) {
            logger.logResponseBody(responseBody);
        }
        // The value is set after logging, so a waiter on the future is released only once logging
        // is done.
        future.setValue(response);
    }
}
