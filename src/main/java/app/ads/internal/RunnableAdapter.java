/*
 * Adapts a zzbcy to Runnable, so that running it simply calls the target's OooOO0 method;
 * instances come only from the static create factory.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcy;

public final class RunnableAdapter implements Runnable {
    private final zzbcy target;

    private RunnableAdapter(zzbcy target) {
        this.target = target;
    }

    public static Runnable create(zzbcy target) {
        return new RunnableAdapter(target);
    }

    @Override
    public final void run() {
        zzbcy target = this.target;
        target.OooOO0();
    }
}
