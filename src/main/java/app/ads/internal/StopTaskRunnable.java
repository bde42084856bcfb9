/*
 * Runnable that signals onStopped to whatever zzbcw.Oooo0OO returns for its target, and does
 * nothing when that is null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcw;

public final class StopTaskRunnable implements Runnable {

    public final zzbcw target;

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(this.target) != null) {
            zzbcw.Oooo0OO(this.target).onStopped();
        }
    }
    
    public StopTaskRunnable(zzbcw zzbcwVar) {
        this.target = zzbcwVar;
    }
    
}
