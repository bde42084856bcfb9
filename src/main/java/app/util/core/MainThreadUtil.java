package app.util.core;

import android.os.Looper;

/**
 * Utils for main Thread
 */
public final class MainThreadUtil {
    /**
     * Checks if the current thread is the main thread.
     *
     * @return true if the current thread is the main thread, false otherwise.
     */
    public static boolean isMainThread() {
        // myLooper() is null on a thread without a looper, so that case returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
