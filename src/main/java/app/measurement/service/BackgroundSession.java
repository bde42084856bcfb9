package app.measurement.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

/**
 * The app's foreground session (the runtime's getTimers()): its engagement timer, the monitor
 * that logs "_ab" when the app has gone to the background, and the start of each session.
 */
public final class BackgroundSession extends InitializableComponent {
    public final SessionTimer timer;
    private final BackgroundMonitor monitor = new BackgroundMonitor(this);
    private Handler handler;
    private boolean sessionBegun;
    /** Elapsed realtime at which the app left the foreground; null while it is in the foreground. */
    private Long backgroundSince;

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

    /**
     * The app is in the foreground from elapsedRealtime on: a pending background check is dropped,
     * and a session starts if none has begun or the app was in the background longer than the
     * session timeout.
     */
    @WorkerThread
    public static void setCurrentTime(BackgroundSession session, long elapsedRealtime) {
        session.checkOnWorkerThread();
        session.monitor.cancelPending();
        session.timer.lastTimeMs = elapsedRealtime;
        Long since = session.backgroundSince;
        session.backgroundSince = null;
        if (!session.sessionBegun || (since != null && elapsedRealtime - since > session.delegate.getConfigStore().sessionTimeoutPref.getCachedValue())) {
            session.sessionBegun = true;
            session.startSession();
        }
    }

    /** The session id "_sid" is its start time in seconds; the service then numbers the "_s" event. */
    @WorkerThread
    private void startSession() {
        long now = this.delegate.getClock().currentTimeMillis();
        this.delegate.getEventLogger().setUserProperty("auto", "_sid", now / 1000L, now);
        this.delegate.getEventLogger().logEvent("auto", "_s", now, new Bundle());
    }

    /** The app left the foreground at elapsedRealtime: the background check follows. */
    @WorkerThread
    public static void clearCurrentTime(BackgroundSession session, long elapsedRealtime) {
        session.checkOnWorkerThread();
        session.backgroundSince = elapsedRealtime;
        session.monitor.schedulePending(elapsedRealtime);
    }
}
