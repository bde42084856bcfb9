/*
 * Runs the callback that zzbcw.Oooo0OO returns for the owner, and does nothing when that returns
 * null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcw;

public final class CallbackRunnable2 implements Runnable {
    public final zzbcw owner;

    public CallbackRunnable2(zzbcw owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(this.owner) != null) {
            zzbcw.Oooo0OO(this.owner).OooO0O0();
        }
    }
}
