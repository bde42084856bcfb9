/*
 * Static registry of progress listeners keyed by URL, plus the shared callback that reaches them.
 * A caller registers a listener under a URL; the client's interceptor wraps each response body,
 * and progressCallback looks up the listener by request URL, computes a percentage and drops the
 * listener once it reaches 100.
 */
package progress;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProgressRegistry {
    private static OkHttpClient httpClient;
    /**
     * A synchronized map, so puts, gets and removals coming from different threads do not corrupt
     * it.
     */
    private static Map<String, ProgressListener> listeners = Collections.synchronizedMap(new HashMap<>());

    private ProgressRegistry() {
    }

    public static final ProgressResponseBody.UrlProgressCallback progressCallback = new ProgressResponseBody.UrlProgressCallback() {
        @Override
        public void onProgress(String url, long bytesRead, long totalBytes) {
            ProgressListener listener = getListener(url);
            if (listener != null) {
                // Example: 512 of 2048 bytes gives 0.25, so 25; float math keeps the fraction that
                // integer division would drop to 0.
                int progress = (int) ((bytesRead * 1f / totalBytes) * 100f);
                boolean isComplete = progress >= 100;
                listener.onProgress(isComplete, progress, bytesRead, totalBytes);
                if (isComplete) {
                    // Completion removes the entry, so a later download of the same URL needs a
                    // fresh registerListener.
                    unregisterListener(url);
                }
            }
        }
    };

    public static void registerListener(String url, ProgressListener listener) {
        // Empty URLs and null listeners are ignored; a second listener for the same URL replaces
        // the first.
        if (!TextUtils.isEmpty(url) && listener != null) {
            listeners.put(url, listener);
        }
    }

    public static OkHttpClient getHttpClient() {
        // Built on the first call and reused afterwards.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            Response response = chain.proceed(request);
                            return response.newBuilder()
                                    .body(new ProgressResponseBody(request.url().toString(), progressCallback, response.body()))
                                    .build();
                        }
                    })
                    .build();
        }

        return httpClient;
    }

    public static ProgressListener getListener(String url) {
        if (!TextUtils.isEmpty(url) && listeners != null && listeners.size() != 0) {
            ProgressListener listener = listeners.get(url);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    public static void unregisterListener(String url) {
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url);
        }
    }

}
