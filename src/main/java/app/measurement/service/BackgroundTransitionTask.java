/*
 * Carries out a fired BackgroundCheckTask. It sets the stored background flag when
 * BACKGROUND_SESSION_FLAG is on, may update the SessionTimer and add an elapsed time, then logs
 * the event stamped with the task's creation time.
 */
package app.measurement.service;

import android.os.Bundle;

/**
 * Logs the "_ab" event when the app goes to the background. It must run on the worker thread, as
 * checkOnWorkerThread() asserts.
 */
public final class BackgroundTransitionTask implements Runnable {

    private final BackgroundCheckTask pending;

    public BackgroundTransitionTask(BackgroundCheckTask backgroundCheckTask) {
        this.pending = backgroundCheckTask;
    }

    @Override // java.lang.Runnable
    public final void run() {


        BackgroundCheckTask check = this.pending;
        BackgroundMonitor  pend = check.owner;


        // This is the clock time when schedulePending() ran, so the event is stamped earlier than
        // this task runs, by the 2000 ms post delay plus any executor wait.
        long timestampMs = check.timestampMs;
        long delayMs = check.delayMs;

        BackgroundSession bsd = pend.host;
        bsd.checkOnWorkerThread();

        bsd.delegate.getLogger().info().log( "Application going to the background" );

        boolean enabled =
                bsd.delegate.getConfig().getBooleanValue( null, Flags.BACKGROUND_SESSION_FLAG
                );
        if (enabled) {
            bsd.delegate.getConfigStore()
                    .backgroundFlag.setValue( true );
        }
        Bundle bundle = new Bundle();
        boolean timedSession = true;
        // The session timer is started and stopped only when the runtime's isEnabled() is false.
        if (!bsd.delegate.isEnabled()) {
            SessionTimer timer = bsd.timer;

            timer.start( delayMs );

            boolean timedSessionEnabled = bsd.delegate.getConfig()
                                 .getBooleanValue( null, Flags.TIMED_SESSION_FLAG );
            if (timedSessionEnabled) {
                long lastTimeMs = timer.lastTimeMs;
                timer.lastTimeMs = delayMs;
                // Measures the time since the timer's previous mark, then moves the mark to
                // delayMs. For example, lastTimeMs 5000 and delayMs 12000 put 7000 in "_et".
                long elapsedMs = delayMs - lastTimeMs;
                bundle.putLong( "_et", elapsedMs );




                ScreenTracker.putScreenParams( bsd.delegate.getScreenTracker()
                                                       .getCurrentScreen( true ), bundle, true );
            } else {
                // Without the timed flag, stop() is told there is no timed session, and the bundle
                // gets neither "_et" nor screen parameters.
                timedSession = false;
            }
            timer.stop( false, timedSession, delayMs );
        }
        bsd.delegate.getEventLogger()
                .logEvent( "auto", "_ab", timestampMs, bundle );
    }
}
