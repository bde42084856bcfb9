/*
 * Response body wrapper that forwards type and length to the real body and routes its bytes
 * through a ProgressSource, which posts progress updates to the main thread. The URL and callback
 * given at construction are what those updates carry.
 */
package progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import android.os.Handler;
import android.os.Looper;

public class ProgressResponseBody extends ResponseBody {
    private String url;
    private UrlProgressCallback callback;
    private ResponseBody body;
    private BufferedSource bufferedSource;

    /**
     * Shared by every instance and bound to the main looper, so progress callbacks run on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressResponseBody(String url, UrlProgressCallback callback, ResponseBody body) {
        this.url = url;
        this.callback = callback;
        this.body = body;
    }

    public static String getUrl(ProgressResponseBody body) {
        return body.url;
    }

    public static UrlProgressCallback getCallback(ProgressResponseBody body) {
        return body.callback;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Wrapped once and cached so all reads share one ProgressSource and its running byte
            // count.
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    public interface UrlProgressCallback {
        void onProgress(String url, long bytesRead, long totalBytes);
    }
}
