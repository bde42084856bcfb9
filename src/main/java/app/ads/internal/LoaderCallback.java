package app.ads.internal;

import java.io.IOException;

/**
 * Told on the loading thread's looper how a MediaLoader load ended.
 */
public interface LoaderCallback<T extends LoadTask> {
    /** onLoadError's answers (chosen numbers): load again, load again counting errors from one, stop, stop for good. */
    int RETRY = 0;
    int RETRY_RESET_ERROR_COUNT = 1;
    int DONT_RETRY = 2;
    int DONT_RETRY_FATAL = 3;

    void onLoadCompleted(T loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    int onLoadError(T loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error);
}
