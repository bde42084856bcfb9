/*
 * A Runnable that, when run, passes the stored zzge to the static zzge.OooOo00.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

public final class DeferredRunnable2 implements Runnable {
    public final zzge task;

    @Override
    public final void run() {
        zzge.OooOo00(task);
    }

    public DeferredRunnable2(zzge task) {
        this.task = task;
    }
}
