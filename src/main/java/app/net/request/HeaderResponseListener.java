package app.net.request;

import java.util.Map;

/**
 * Receives a response body together with the response headers.
 */
public interface HeaderResponseListener {
    void onResponseWithHeaders(String response, Map<String, String> headers);
}
