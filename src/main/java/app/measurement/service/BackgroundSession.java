package app.measurement.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

/**
 * The app's foreground session (the runtime's getTimers()): its engagement timer, and the monitor
 * that logs "_ab" when the app has gone to the background.
 */
public final class BackgroundSession extends InitializableComponent {
    public final SessionTimer timer;
    private final BackgroundMonitor monitor = new BackgroundMonitor(this);
    private Handler handler;

    public BackgroundSession(AppContextHolder appContext) {
        super(appContext);
        this.timer = new SessionTimer(appContext.getClock().elapsedRealtime());
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public static Handler getHandler(BackgroundSession session) {
        synchronized (session) {
            if (session.handler == null) {
                session.handler = new Handler(Looper.getMainLooper());
            }
            return session.handler;
        }
    }

    /** The app is in the foreground from elapsedRealtime on: a pending background check is dropped. */
    @WorkerThread
    public static void setCurrentTime(BackgroundSession session, long elapsedRealtime) {
        session.checkOnWorkerThread();
        session.monitor.cancelPending();
        session.timer.lastTimeMs = elapsedRealtime;
    }

    /** The app left the foreground at elapsedRealtime: the background check follows. */
    @WorkerThread
    public static void clearCurrentTime(BackgroundSession session, long elapsedRealtime) {
        session.checkOnWorkerThread();
        session.monitor.schedulePending(elapsedRealtime);
    }
}
