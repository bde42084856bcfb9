package app.net.request;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/**
 * A request whose JSON response is parsed into an object of the given class.
 */
public class OkHttpRequest<E> extends Request<E> {

    private final Class<E> type;
    private final Response.Listener<E> listener;

    public OkHttpRequest(int method, String url, Class<E> type, Response.Listener<E> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Response<E> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            return Response.success(JSON.parseObject(json, type), HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(E response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
