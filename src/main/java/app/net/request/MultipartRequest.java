package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Posts the params as a multipart/form-data body; the listener gets the text response with its
 * headers.
 */
public class MultipartRequest extends Request<String> {

    private static final String BOUNDARY = "----VodFormBoundary";

    public interface Listener<T> {
        void onResponse(T response);

        void onMultipartResponse(T response, Map<String, String> headers);
    }

    private final Map<String, String> params;
    private final Listener<String> listener;
    private Map<String, String> responseHeaders;

    public MultipartRequest(String url, Map<String, String> params, Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Charset utf8 = Charset.forName("UTF-8");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String part = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n";
                byte[] bytes = part.getBytes(utf8);
                out.write(bytes, 0, bytes.length);
            }
        }
        byte[] end = ("--" + BOUNDARY + "--\r\n").getBytes(utf8);
        out.write(end, 0, end.length);
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;
        return Response.success(new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
            listener.onMultipartResponse(response, responseHeaders);
        }
    }
}
