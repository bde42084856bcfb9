/*
 * A Runnable adapter: running it passes its stored zzami task to zzami.OooO0O0.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzami;

public final class AdTaskRunner implements Runnable {

    public final zzami task;

    public AdTaskRunner(zzami task) {
        this.task = task;
    }

    @Override
    public final void run() {
        zzami.OooO0O0(task);
    }
}
