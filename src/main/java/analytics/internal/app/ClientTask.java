/*
 * Bridges an asynchronous Bundle callback to a blocking caller. onResult stores the Bundle and
 * wakes a waiter, and waitForBundle or waitForString block on the same lock until that happens or
 * the timeout ends.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientTask extends ResultCallbackBase {

    /**
     * Holds the delivered Bundle; its monitor is also the lock and wait object shared by
     * waitForBundle and onResult.
     */
    private final AtomicReference<Bundle> result;

    /**
     * Set once a result has arrived, so a caller that starts waiting afterwards returns at once
     * instead of blocking for the whole timeout.
     */
    private boolean resultReady;

    /**
     * Reads the value stored under key "r"; a null Bundle or a missing key gives null, and a value
     * of the wrong type is logged and the ClassCastException is rethrown.
     */
    public static final <T> T extractValue(Bundle args, Class<T> cls) {
        T result = null;
        if (args != null) {
            Object raw = args.get("r");
            if (raw != null) {
                try {
                    result = cls.cast(raw);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s",
                            cls.getCanonicalName(),
                            raw.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return result;
    }

    public final String waitForString(long timeout) {
        Bundle result = waitForBundle(timeout);
        return extractValue(result, String.class);
    }

    public final Bundle waitForBundle(long timeout) {
        synchronized (result) {
            // Waits at most timeout milliseconds, and a timeout of 0 waits until notified; after a
            // timeout with no result, get() still returns null.
            if(!resultReady) {
                try {
                    result.wait(timeout);
                } catch (InterruptedException e) {
                    // An interrupted wait returns null, the same as having no result.
                    return null;
                }
            }

            return result.get();
        }
    }

    @Override
    public final void onResult(Bundle result) {
        synchronized (this.result) {
            try {
                this.result.set(result);
                resultReady = true;
            } finally {
                // Runs in finally so a waiter is woken even if storing fails; notify wakes only
                // one waiting thread.
                this.result.notify();
            }
        }
    }

    public ClientTask() {
        result = new AtomicReference<>();
    }
}
