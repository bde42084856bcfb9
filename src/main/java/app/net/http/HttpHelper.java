/*
 * Sends HTTP calls through one shared OkHttpClient and hands the results to the caller's callbacks
 * on the Android main thread. applyConfig must run first, because it builds the client and stores
 * the config that dispatch, cancelByTag and the cache paths dereference. dispatch picks a sender
 * by request.timeout, and each sender builds the request through buildRequestBuilder and enqueues
 * it. OkHttp then calls the static handleResponse or failRequest on its own thread, and these
 * forward to deliverResponse or handleFailure. Those methods post the logging and callbacks to
 * mainHandler and, when request.cache is set, write the result to PreferenceCache.
 */
package app.net.http;

import net.braretro.NetClient;
import net.braretro.Request;
import app.net.request.RedirectInterceptor;
import net.calnovan.HttpsConfig;
import net.calnovan.PreferenceCache;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpHelper {

    private static final String TAG = "OkhttpsHelper";

    /**
     * Created eagerly when the class loads, so the main-looper Handler exists before any request;
     * Looper.getMainLooper() works from any thread.
     */
    private static final HttpHelper INSTANCE = new HttpHelper();

    /**
     * Stays null until applyConfig runs; every sender and cancelByTag dereference it.
     */
    private OkHttpClient okHttpClient;

    private boolean ready;

    public Handler mainHandler;

    /**
     * Configuration last passed to applyConfig; it supplies the default headers, the logger and
     * the Context used for caching.
     */
    public NetClient config;

    private HttpHelper() { mainHandler = new Handler(Looper.getMainLooper()); }

    public static HttpHelper getInstance() { return INSTANCE; }

    /**
     * Config headers are added first, then request.params, both through addHeader, so a repeated
     * name becomes several values rather than replacing the earlier one. Entries with a null or
     * empty key or value are skipped. The request is tagged with request.method, which cancelByTag
     * later matches with equals.
     */
    private <E> okhttp3.Request.Builder buildRequestBuilder(Request<E> request) {
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();

        if (config != null && config.headers != null) {
            for (Map.Entry<String, String> entry : config.headers.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                requestBuilder.addHeader(key, value);
            }
        }

        if (request.params != null) {
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                requestBuilder.addHeader(key, value);
            }
        }

        requestBuilder.tag(request.method);
        return requestBuilder;
    }

    /**
     * Form-encodes the map. A null or empty map still yields an empty form body rather than null,
     * so callers always get a usable body.
     */
    private RequestBody buildHeaders(Map<String, String> headersMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (headersMap != null) {
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                builder.add(key, value);
            }
        }

        return builder.build();
    }

    /**
     * Cancels both queued and running calls whose request tag equals the argument, which means
     * every call built with that request.method value. tag must be non-null, since equals is
     * called on it.
     */
    public void cancelByTag(Object tag) {
        Dispatcher dispatcher = okHttpClient.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Builds a fresh client each time; calls already enqueued stay on the client they were created
     * from. A timeout of 0 becomes 15, and that value is applied in seconds to read, connect and
     * write alike. For example, timeout 30 gives 30 s for all three.
     */
    public void applyConfig(NetClient config) {
        this.config = config;

        int timeout = config.timeout;
        if (timeout == 0) {
            timeout = 15;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(10, 5L, TimeUnit.MINUTES))
                .pingInterval(60, TimeUnit.SECONDS)
                .addInterceptor(new RedirectInterceptor())
                .hostnameVerifier(HttpsConfig.getInstance().getHostnameVerifier())
                .sslSocketFactory(HttpsConfig.getInstance().getSslSocketFactory(), HttpsConfig.getInstance().getTrustManager());

        // Config interceptors are added after RedirectInterceptor, so they run inside it, in list
        // order.
        if (config.interceptors != null) {
            for (int i = 0; i < config.interceptors.size(); i++) {
                builder.addInterceptor(config.interceptors.get(i));
            }
        }

        // Debug mode forces direct connections and ignores any system proxy.
        if (config.debug) {
            builder.proxy(Proxy.NO_PROXY);
        }

        this.okHttpClient = builder.build();
    }

    /**
     * request.timeout acts as a method code here: 0, 1, 3 and 7 each pick a sender. Any other
     * value enqueues nothing and fires no callback.
     */
    public <E> void dispatch(final Request<E> request) {
        switch (request.timeout) {
            case 0:
                doGet(request);
                break;
            case 1:
                doPostJson(request);
                break;
            case 3:
                doPut(request);
                break;
            case 7:
                doDelete(request);
                break;
        }
    }

    /**
     * With cache on, the cached value is posted before the network call, so a caller may get the
     * cached result first and the fresh one later. dataCallback receives the stored object parsed
     * as responseType. Otherwise, only when headersCallback is null, errorCallback receives the
     * stored string. Both reads need config to be non-null.
     */
    private <E> void doGet(final Request<E> request) {
        if (request.cache) {
            if (request.dataCallback != null) {
                final Object cached = PreferenceCache.getObject(config.context, request.url, request.responseType);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.dataCallback.onData(cached);
                    }
                });
            } else if (request.headersCallback == null) {
                if (request.errorCallback != null) {
                    final String cachedStr = PreferenceCache.getString2(config.context, request.url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorCallback.onError(cachedStr);
                        }
                    });
                }
            }
        }

        okhttp3.Request.Builder builder = buildRequestBuilder(request);

        String url = request.url;
        Map<String, String> headers = request.headers;
        // request.headers entries become query parameters, not HTTP headers. The first one uses
        // '?' unless the URL already contains one, and the rest use '&'. Keys and values are
        // appended as-is, without URL encoding. For example, 'a?x=1' with {k: v} becomes
        // 'a?x=1&k=v'.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }

                if (url.contains("?")) {
                    url += ("&" + key + "=" + value);
                } else {
                    url += ("?" + key + "=" + value);
                }
            }
        }

        okhttp3.Request httpRequest = builder
                .url(url)
                .build();
        // Only exceptions thrown while enqueuing are caught here. Network errors arrive later
        // through onFailure on OkHttp's thread.
        try {
            okHttpClient.newCall(httpRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failRequest(HttpHelper.this, request, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(HttpHelper.this, call, response, request);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private <E> void doPostJson(final Request<E> request) {
        RequestBody headers = null;
        // A non-empty request.tag is sent as the raw JSON body; otherwise request.headers is
        // form-encoded.
        if (!TextUtils.isEmpty(request.tag)) {
            headers = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), request.tag);
        } else {
            headers = buildHeaders(request.headers);
        }
        okhttp3.Request okHttpRequest = buildRequestBuilder(request)
                .post(headers)
                .url(request.url)
                .build();
        okHttpClient.newCall(okHttpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failRequest(HttpHelper.this, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(HttpHelper.this, call, response, request);
            }
        });
    }

    private <E> void doPut(final Request<E> request) {
        // request.headers is always form-encoded into the body here, and the result is routed
        // through the same static bridges as the other senders.
        RequestBody headers = buildHeaders(request.headers);
        okhttp3.Request okHttpRequest = buildRequestBuilder(request)
                .url(request.url)
                .delete(headers)
                .build();
        okHttpClient.newCall(okHttpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failRequest(HttpHelper.this, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(HttpHelper.this, call, response, request);
            }
        });
    }

    private <E> void doDelete(final Request<E> request) {
        RequestBody headers = buildHeaders(request.headers);
        okhttp3.Request okHttpRequest = buildRequestBuilder(request)
                .url(request.url)
                .patch(headers)
                .build();
        okHttpClient.newCall(okHttpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failRequest(HttpHelper.this, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(HttpHelper.this, call, response, request);
            }
        });
    }

    /**
     * The early return only happens when exceptionCallback is set and the exception text contains
     * 'Socket closed'. In that case the logger step is skipped too. Any other error is posted to
     * exceptionCallback with its message.
     */
    private <E> void handleFailure(final Request<E> request, final IOException e) {
        if (request.exceptionCallback != null && e != null) {
            if (e.toString().contains("Socket closed")) {
                return;
            } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.exceptionCallback.onException(e.getMessage());
                }
            });
            }
        }

        // Reached when there is no exceptionCallback or the error is not a closed socket; config
        // must be non-null here.
        if (config.logger != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    config.logger.logMessage(request.url, e.getMessage());
                }
            });
        }
    }

    /**
     * The body is read once into resultStr on the callback thread and reused for the logger and
     * the chosen callback. Only one callback runs, in priority order: responseCallback, then
     * headersCallback, then stringCallback. Each branch returns so later ones are skipped. An
     * IOException while reading is reported through handleFailure.
     */
    private <E> void deliverResponse (Call call, final Response response, final Request<E> request) {
        try {
            final String resultStr = response.body().string();

            if (config.logger != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        config.logger.logRequest(response.headers(), response.code(), request.url, resultStr);
                    }
                });
            }

            // A JSON parse failure leaves result null, and that null is still delivered and
            // cached.
            if (request.responseCallback != null) {
                Object parsed = null;
                try {
                    parsed = JSON.parseObject(resultStr, request.responseType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final Object result = parsed;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.responseCallback.onResponse(result);
                    }
                });

                // Cached on OkHttp's thread right after posting; doGet reads this object back with
                // getObject under the same URL key.
                if (request.cache && config != null && config.context != null) {
                    PreferenceCache.putObject(config.context, request.url, result);
                }
                return;
            }

            if (request.headersCallback != null) {
                response.code();
                final Headers headers = response.headers();
                final Map<String, String> headersMap = new HashMap<>();
                String setCookie = "";

                // All Set-Cookie headers are joined into a single entry
                for (int i = 0, size = headers.size(); i < size; i++) {
                    String name = headers.name(i);
                    String value = headers.value(i);
                    // Set-Cookie is matched case-insensitively, and each value gets ';' appended
                    // unless it is exactly ';'. For example, 'a=1' and 'b=2' give 'a=1;b=2;'. For
                    // any other repeated name, the HashMap keeps only the last value.
                    if (name.toLowerCase().equals("Set-Cookie".toLowerCase())) {
                        setCookie += value;
                        if (!value.equals(";")) {
                            setCookie += ";";
                        }
                    } else {
                        headersMap.put(name, value);
                    }

                    if (!TextUtils.isEmpty(setCookie)) {
                        headersMap.put("Set-Cookie", setCookie);
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.headersCallback.onHeaders(resultStr, headersMap);
                    }
                });
                // Caches the raw body string keyed by the request URL.
                if (request.cache && config != null && config.context != null) {
                    PreferenceCache.putString(config.context, request.url, resultStr);
                }
                return;
            }

            if (request.stringCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.stringCallback.onResponse(resultStr);
                    }
                });
                // Same string caching as the headers branch, keyed by URL.
                if (request.cache && config != null && config.context != null) {
                    PreferenceCache.putString(config.context, request.url, resultStr);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            handleFailure(request, e);
        }
    }

    /**
     * Static bridges that let the anonymous Callbacks reach the private instance methods of the
     * given helper.
     */
    public static <E> void handleResponse(HttpHelper instance, Call call, Response response, Request<E> request) {
        instance.deliverResponse(call, response, request);
    }

    public static <E> void failRequest(HttpHelper instance, Request<E> request, IOException e) {
        instance.handleFailure(request, e);
    }
}
