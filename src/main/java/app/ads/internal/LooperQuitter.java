/*
 * Quits the Looper of whichever thread runs it, so it must run on a thread that has a looper.
 */
package app.ads.internal;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzbdm;

public final class LooperQuitter implements Runnable {
    public LooperQuitter(zzbdm zzbdm) {
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
