/*
 * Calls a target every 250 ms on the main handler until stopped, with each run posting the next
 * one.
 */
package app.ads.internal;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzbdf;

import ads.compat.AdUtil;

public final class PeriodicRunner implements Runnable {

    private boolean stopped = false;

    private final zzbdf target;

    private final void scheduleNext() {
        Handler handler = AdUtil.mainHandler;
        // Removing first keeps at most one run pending, so repeated start calls do not stack runs.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 250L);
    }

    public final void stop() {
        this.stopped = true;
        // Stopping also calls the target once more, right away.
        this.target.OooOO0();
    }

    public final void start() {
        this.stopped = false;
        scheduleNext();
    }

    @Override
    public final void run() {
        // A run posted before stop still arrives; the flag makes it do nothing and ends the chain.
        if (!this.stopped) {
            this.target.OooOO0();
            scheduleNext();
        }
    }

    public PeriodicRunner(zzbdf zzbdf) {
        this.target = zzbdf;
    }
}
