package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A text request whose listener also receives the response headers (such as Set-Cookie).
 */
public class CancelableStringRequest extends Request<String> {

    private final HeaderResponseListener listener;
    private Map<String, String> responseHeaders;

    public CancelableStringRequest(int method, String url, HeaderResponseListener listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;
        return Response.success(new String(response.data, java.nio.charset.Charset.forName(
                HttpHeaderParser.parseCharset(response.headers, "UTF-8"))), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponseWithHeaders(response, responseHeaders);
        }
    }
}
