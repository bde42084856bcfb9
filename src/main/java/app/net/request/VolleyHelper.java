/*
 * Keeps one process-wide Volley RequestQueue and the NetClient whose headers are merged into
 * outgoing requests. init builds the queue on an OkHttpStack and must run first: until then, and
 * after release, every add is logged and dropped and cache reads return null. The request* methods
 * wrap the caller's callbacks in Volley listeners, add header and parameter hooks, and queue the
 * request under a tag. sendRequest picks one of those methods from the fields of a
 * net.braretro.Request, and cancelAll, prefetch and the cache readers all act on the same queue.
 */
package app.net.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import net.braretro.NetClient;
import net.braretro.NetCallbacks.ExceptionCallback;
import net.braretro.NetCallbacks.HeadersCallback;
import net.braretro.NetCallbacks.ResponseCallback;
import net.braretro.NetCallbacks.StringCallback;
import net.braretro.NetCallbacks.TextCallback;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolleyHelper {

    /**
     * Built eagerly when the class loads, so getInstance never returns null, but the queue inside
     * it exists only after init.
     */
    private static final VolleyHelper instance = new VolleyHelper();
    /**
     * Read inside the getHeaders overrides, which Volley calls when it sends the request rather
     * than when it is queued, so a later init changes the headers of requests still waiting.
     */
    public NetClient session;
    /**
     * Null before init and after release; every public method checks it before use.
     */
    private RequestQueue requestQueue;
    private boolean initialized;
    /**
     * Also the fallback queue tag, so cancelAll with this value cancels every request queued
     * without its own tag, including the one from prefetch.
     */
    private static final String TAG = "VolleyHelper";

    private VolleyHelper() {
    }

    public static VolleyHelper getInstance() {
        return instance;
    }

    /**
     * Returns cached bytes only while the entry is fresh by the given margin. Example: with
     * entry.softTtl at 10,000 and statTtl 5,000, data comes back through 15,000 ms and null from
     * 15,001 on. A miss, a missing cache or an uninitialized queue also give null.
     */
    public byte[] getCachedBytes(String url, long statTtl) {
        if (requestQueue == null) {
            return null;
        }
        Cache cache = requestQueue.getCache();
        if (cache == null) return null;
        // The lookup key is the url string exactly as passed, so it only hits when it matches the
        // key Volley stored for that request.
        Cache.Entry entry = cache.get(url);
        if (entry == null) return null;

        // 缓存时间加上 statTtl 后已过期则不返回数据
        return System.currentTimeMillis() > (entry.softTtl + statTtl) ? null : entry.data;
    }

    /**
     * A request given while there is no queue is only logged and never runs, so neither of its
     * listeners is ever called.
     */
    public <T> void addRequest(Request<T> request) {
        if (requestQueue == null) {
            Log.e(TAG, "网络库沒有初始化");
            return;
        }
        request.setTag(TAG);
        requestQueue.add(request);
    }

    public <T> void addRequest(Request<T> request, String tag) {
        if (requestQueue == null) {
            Log.e(TAG, "网络库沒有初始化");
            return;
        }
        // A null or empty tag falls back to TAG, so addRequest(r, "") tags r with "VolleyHelper".
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        VolleyLog.d("Adding request to queue: %s", request.getUrl());
        requestQueue.add(request);
    }

    /**
     * Volley cancels every queued or running request whose tag equals this one, and a cancelled
     * request delivers nothing to its listeners.
     */
    public void cancelAll(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * stop() halts the dispatcher threads, and nulling the field sends later calls down their
     * no-queue paths until the next init.
     */
    public void release() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * 清除缓存数据
     */
    public void prefetch() {
        // Despite the method name, this only queues a ClearCacheRequest. The cache is wiped when
        // the queue processes it, so getCachedBytes called right after can still return data. The
        // empty Runnable means nothing is told when it finishes.
        if (requestQueue == null) {
            return;
        }

        Cache cache = requestQueue.getCache();
        if (cache == null) return;

        ClearCacheRequest request = new ClearCacheRequest(cache, new Runnable() {
            @Override
            public void run() {
            }
        });

        addRequest(request);

    }

    /**
     * Returns null before init or after release.
     */
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * 获取缓存数据
     */
    public byte[] getCachedBytes(String url) {
        if (requestQueue == null) {
            return null;
        }
        Cache cache = requestQueue.getCache();
        if (cache == null) return null;
        Cache.Entry entry = cache.get(url);
        return entry == null ? null : entry.data;
    }


    /**
     * Each call stops the previous queue and builds a fresh one on an OkHttpStack for this
     * client; session then supplies the headers merged into later requests.
     */
    public void init(NetClient client) {
        // Stopping the old queue first keeps its dispatcher threads from running beside the new
        // queue's threads.
        release();
        OkHttpStack stack = new OkHttpStack(client);
        requestQueue = Volley.newRequestQueue(client.context, stack);
        session = client;
    }

    /**
     * Only one path is taken, checked in this order: a non-empty tag sends a JSON-object request,
     * then headersCallback, then responseType, and otherwise a plain text request.
     */
    public <E> void sendRequest(net.braretro.Request<E> request) {
        if (!TextUtils.isEmpty(request.tag)) {
            try {
                // The tag text itself is parsed as the JSON body, so it must be a JSON object
                // string.
                requestJsonObject(request.timeout, request.url, request.params,new JSONObject(request.tag),
                        request.method, false, request.stringCallback, request.exceptionCallback);
            } catch (JSONException e) {
                // When the tag is not valid JSON, for example "{", nothing is sent and only the
                // parser's message reaches exceptionCallback.
                e.printStackTrace();
                if (null != request.exceptionCallback) {
                    request.exceptionCallback.onException(e.getMessage());
                }
            }
            return;
        }
        if (null != request.headersCallback) {
            requestWithHeaders(request.timeout, request.url, request.params, request.headers,
                    request.method, false, request.headersCallback, request.exceptionCallback);
        } else if (null != request.responseType) {
            requestObject(request.timeout, request.url, request.params, request.headers, request.responseType,
                    request.method, false, request.responseCallback, request.exceptionCallback);
        } else {
            requestText(request.timeout, request.url, request.params, request.headers,
                    request.method, false, request.stringCallback, request.exceptionCallback);
        }
    }

    public <E> void requestString(int timeout, String url, Map<String,String> headers,Map<String, String> params,
                                 String tag, boolean shouldCach, TextCallback textCallback) {
        // A multipart request that delivers results only through onMultipartResponse. The plain
        // onResponse does nothing, so textCallback gets the body only from that hook.
        MultipartRequest stringRequest = new MultipartRequest(url ,params,
                new MultipartRequest.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }

                    @Override
                    public void onMultipartResponse(String response, Map<String, String> headers) {
                        if (null != textCallback) {
                            textCallback.onResponse(response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != textCallback) {
                    textCallback.onError(error.getMessage());
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The caller's map is used directly, not copied. putAll writes the session headers
                // into it, and a session value replaces a caller value under the same name:
                // {"A":"1"} plus session {"A":"2","B":"3"} gives {"A":"2","B":"3"}. So headers
                // must be non-null and mutable.
                Map<String,String> mapHeaders = headers;
                if(null != session && null != session.headers)
                {
                    mapHeaders.putAll(session.headers);

                }
                return mapHeaders;
            }
        };

        addRequest(stringRequest, tag);
    }

    public <E> void requestJsonArray(int timeout, String url, Map<String, String> headers, JSONObject params,
                                     String tag, boolean shouldCach, TextCallback textCallback) {
        // params must be non-null; it is turned into JSON text for the request body, and a JSON
        // array is expected back.
        JsonArrayRequest stringRequest = new JsonArrayRequest(timeout, url, params.toString(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (null != textCallback) {
                            textCallback.onResponse(response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != textCallback) {
                    textCallback.onError(error.getMessage());
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same merge into the caller's map as in requestString.
                Map<String,String> mapHeaders = headers;
                if(null != session && null != session.headers)
                {
                    mapHeaders.putAll(session.headers);

                }
                return mapHeaders;
            }
        };

        addRequest(stringRequest, tag);
    }

    public <E> void requestObject(int timeout, String url, Map<String, String> headers,Map<String, String> params, Class<E> cls,
                                  String tag, boolean shouldCach, ResponseCallback<E> responseCallback,
                                  ExceptionCallback exceptionCallback) {

        // The response is converted to an instance of cls, and that instance is what reaches
        // responseCallback.
        OkHttpRequest<E> jsonRequest = new OkHttpRequest<E>(timeout, url, cls,
                new Response.Listener<E>() {
                    @Override
                    public void onResponse(E response) {
                        if (null != responseCallback) {
                            responseCallback.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != exceptionCallback) {
                    exceptionCallback.onException(error.getMessage());
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Unlike the other request methods, this one returns the caller's headers without
                // merging the session headers.
                return headers;
            }
        };

        addRequest(jsonRequest, tag);
    }

    public <E> void requestJsonObject(int timeout, String url,Map<String,String >headers, JSONObject params,
                                      String tag, boolean shouldCach, StringCallback stringCallback,
                                      ExceptionCallback exceptionCallback) {
        // The JSON response object is turned back into a string before it reaches stringCallback.
        JsonObjectRequest stringRequest = new JsonObjectRequest(timeout, url,  params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (null != stringCallback) {
                            stringCallback.onResponse(response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != exceptionCallback) {
                    exceptionCallback.onException(error.getMessage());
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same merge into the caller's map as in requestString.
                Map<String,String> mapHeaders = headers;
                if(null != session && null != session.headers)
                {
                    mapHeaders.putAll(session.headers);

                }
                return mapHeaders;
            }
        };

        addRequest(stringRequest, tag);

    }

    public <E> void requestWithHeaders(int timeout, String url, Map<String, String> headers,
                                       Map<String, String> params, String tag, boolean shouldCach,
                                       final HeadersCallback headersCallback, final ExceptionCallback exceptionCallback) {
        // Passes both the response body and the response headers, so callers can read things such
        // as cookies or tokens that a plain text request drops.
        HeaderResponseListener headerResponseListener = new HeaderResponseListener() {
            @Override
            public void onResponseWithHeaders(String response, Map<String, String> headers) {
                if (null != headersCallback) {
                    headersCallback.onHeaders(response, headers);
                }
            }
        };

        CancelableStringRequest cancelableStringRequest = new CancelableStringRequest(timeout, url,
                headerResponseListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(exceptionCallback != null){
                    exceptionCallback.onException(error.getMessage());
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same merge into the caller's map as in requestString.
                Map<String,String> mapHeaders = headers;
                if(null != session && null != session.headers)
                {
                    mapHeaders.putAll(session.headers);

                }
                return mapHeaders;
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        };

        Log.e(TAG, "from volley");

        addRequest(cancelableStringRequest, tag);
    }

    public <E> void requestText(int timeout, String url, Map<String, String> headers, Map<String, String> params,
                                String tag, boolean shouldCach, final StringCallback stringCallback,
                                final ExceptionCallback exceptionCallback) {
        // Plain string request: the body goes to stringCallback and a failure's message goes to
        // exceptionCallback.
        StringRequest stringRequest = new StringRequest(timeout, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if(stringCallback != null){
                            stringCallback.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(exceptionCallback != null){
                    exceptionCallback.onException(error.getMessage());
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same merge into the caller's map as in requestString.
                Map<String,String> mapHeaders = headers;
                if(null != session && null != session.headers)
                {
                    mapHeaders.putAll(session.headers);

                }
                return mapHeaders;
            }
        };

        Log.e(TAG, "from volley");

        addRequest(stringRequest, tag);
    }
}
