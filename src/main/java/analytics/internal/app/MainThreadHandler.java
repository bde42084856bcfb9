/*
 * Handler subclass with no overrides; the no-argument constructor binds to the current thread's
 * Looper, and the other constructor binds to the Looper it is given.
 */
package analytics.internal.app;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {

    public MainThreadHandler() { }

    /**
     * @param looper Targeted looper.
     */
    public MainThreadHandler(Looper looper) { super(looper); }
}
