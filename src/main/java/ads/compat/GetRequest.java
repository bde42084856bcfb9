package ads.compat;

import app.ads.internal.AdResult2;
import app.ads.internal.CacheHeaderParser;
import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.HttpResponse3;
import app.ads.internal.NetworkRequest;
import app.ads.internal.ResultFuture;

import java.util.Map;

public final class GetRequest extends NetworkRequest {
    private final ResultFuture<HttpResponse3> future;
    private final DebugNetworkLogger logger;

    public GetRequest(String url, Map<String, String> headers, ResultFuture<HttpResponse3> future) {
        // Method 0 marks this as a GET for NetworkRequest; the same future is also given to
        // AdEventForwarder.
        super(0, url, new AdEventForwarder(future));
        this.future = future;
        this.logger = new DebugNetworkLogger(null);
        logger.logRequest(url, "GET", null, null);
    }

    @Override
    public final AdResult2<HttpResponse3> parseNetworkResponse(HttpResponse3 response) {
        // Parsed cache headers are returned together with the raw response.
        return AdResult2.of(response, CacheHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverParsedResponse(Object data) {
        HttpResponse3 response = (HttpResponse3) data;
        logger.logResponse(response.headers, response.statusCode);
        byte[] responseBody = response.data;
        // Status and headers are logged for every response, the body only while debug logging is
        // active and a body exists.
        if (DebugNetworkLogger.isDebugActive() && responseBody != null) {
            logger.logResponseBody(responseBody);
        }
        // The future completes only after logging has finished.
        future.setValue(response);
    }
}
