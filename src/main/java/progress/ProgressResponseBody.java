package progress;

import OooOOO.o00000O;
import OooOOO.o0Oo0oo;

import OooOOOO.o000OO;
import OooOOOO.o000oOoO;
import OooOOOO.o0O0O00;

import android.os.Handler;
import android.os.Looper;

public class ProgressResponseBody extends o00000O {
    private String url;
    private UrlProgressCallback callback;
    private o00000O body;
    private o000oOoO bufferedSource;

    /**
     * Bound to the main looper, so progress callbacks always run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The URL must match the key the listener was registered under, or no listener receives the
     * updates.
     */
    public ProgressResponseBody(String url, UrlProgressCallback callback, o00000O body) {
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

    private o000OO wrapSource(o000OO source) {
        return new ProgressSource(this, source);
    }

    @Override
    public o0Oo0oo OooO() {
        return body.OooO();
    }

    @Override
    public long OooO0oo() {
        // This length is what gets reported as totalBytes.
        return body.OooO0oo();
    }

    @Override
    public o000oOoO OooOOo() {
        // Wrapped once and then reused, so repeated calls share one source and one running byte
        // count.
        if (bufferedSource == null) {
            bufferedSource = o0O0O00.OooO0Oo(wrapSource(body.OooOOo()));
        }
        return bufferedSource;
    }

    public interface UrlProgressCallback {
        void onProgress(String url, long bytesRead, long totalBytes);
    }
}
