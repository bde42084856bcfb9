/*
 * Starts at most one LaunchTask thread per launcher instance; getInstance lazily creates a shared
 * instance under the class lock.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceThreadLauncher {
    private final AtomicBoolean started = new AtomicBoolean(false);
    private static OnceThreadLauncher instance;

    public static synchronized OnceThreadLauncher getInstance() {
        if (instance == null) {
            instance = new OnceThreadLauncher();
        }
        return instance;

    }

    @Nullable
    public final Thread startInBackground(Context context, @Nullable String message) {
        // The AtomicBoolean lets only the first caller win, even when threads race; every later
        // call gets null.
        if (!started.compareAndSet(false, true)) {
            return null;
        }

        Thread thread = new Thread(new LaunchTask(this, context, message));
        thread.start();

        return thread;
    }

    /**
     * An instance built directly has its own flag, separate from the shared one.
     */
    @VisibleForTesting
    public OnceThreadLauncher() {
    }
}
