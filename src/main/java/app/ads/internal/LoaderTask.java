package app.ads.internal;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;

/**
 * One load of a MediaLoader: runs the loadable on the loader's executor and reports the outcome to
 * the callback on the looper it was started from, loading again after a failure when the callback
 * asks for it (after 1 s more per failure, at most 5 s: chosen).
 */
@SuppressLint("HandlerLeak")
final class LoaderTask<T extends LoadTask> extends Handler implements Runnable {
    private static final int MSG_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_IO_ERROR = 2;

    private final MediaLoader loader;
    private final T loadable;
    private final LoaderCallback<T> callback;
    public final int defaultMinRetryCount;
    private final long startTimeMs;
    private IOException currentError;
    private int errorCount;
    private volatile Thread executorThread;
    private volatile boolean released;

    LoaderTask(MediaLoader loader, Looper looper, T loadable, LoaderCallback<T> callback, int defaultMinRetryCount,
            long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.defaultMinRetryCount = defaultMinRetryCount;
        this.startTimeMs = startTimeMs;
    }

    void start(long delayMs) {
        MediaLoader.setCurrentLoader(loader, this);
        if (delayMs > 0) {
            sendEmptyMessageDelayed(MSG_START, delayMs);
        } else {
            execute();
        }
    }

    /** Throws the last failure once more than minRetryCount loads have failed in a row. */
    void maybeThrowError(int minRetryCount) throws IOException {
        if (currentError != null && errorCount > minRetryCount) {
            throw currentError;
        }
    }

    void cancel(boolean released) {
        this.released = released;
        currentError = null;
        if (hasMessages(MSG_START)) {
            removeMessages(MSG_START);
            loadable.prepare();
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } else {
            loadable.prepare();
            Thread thread = executorThread;
            if (thread != null) {
                thread.interrupt();
            }
        }
        if (released) {
            MediaLoader.setCurrentLoader(loader, null);
            long now = SystemClock.elapsedRealtime();
            callback.onLoadCanceled(loadable, now, now - startTimeMs, true);
        }
    }

    @Override
    public void run() {
        executorThread = Thread.currentThread();
        try {
            if (!loadable.isDone()) {
                loadable.waitForCompletion();
            }
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } catch (IOException e) {
            if (!released) {
                obtainMessage(MSG_IO_ERROR, e).sendToTarget();
            }
        } catch (InterruptedException e) {
            // Only a canceled load is interrupted.
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } catch (RuntimeException | Error e) {
            if (!released) {
                obtainMessage(MSG_IO_ERROR, new IOException("Unexpected failure while loading", e)).sendToTarget();
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (released) {
            return;
        }
        if (message.what == MSG_START) {
            execute();
            return;
        }
        MediaLoader.setCurrentLoader(loader, null);
        long now = SystemClock.elapsedRealtime();
        long durationMs = now - startTimeMs;
        if (loadable.isDone()) {
            callback.onLoadCanceled(loadable, now, durationMs, false);
            return;
        }
        if (message.what == MSG_FINISH) {
            callback.onLoadCompleted(loadable, now, durationMs);
            return;
        }
        currentError = (IOException) message.obj;
        int action = callback.onLoadError(loadable, now, durationMs, currentError);
        if (action == LoaderCallback.DONT_RETRY_FATAL) {
            MediaLoader.setFatalError(loader, currentError);
        } else if (action != LoaderCallback.DONT_RETRY) {
            errorCount = action == LoaderCallback.RETRY_RESET_ERROR_COUNT ? 1 : errorCount + 1;
            start(Math.min((errorCount - 1) * 1000L, 5000L));
        }
    }

    private void execute() {
        currentError = null;
        MediaLoader.getExecutor(loader).execute(this);
    }
}
