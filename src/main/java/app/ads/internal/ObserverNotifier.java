/*
 * A Runnable that, when run, passes its stored event code and argument to the object that
 * zzbcw.Oooo0OO returns for the owner, and does nothing when that object is null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcw;

public final class ObserverNotifier implements Runnable {

    public final zzbcw owner;
    public final int eventCode;
    public final int eventArg;

    public ObserverNotifier(zzbcw owner, int eventCode, int eventArg) {
        this.owner = owner;
        this.eventCode = eventCode;
        this.eventArg = eventArg;
    }

    @Override
    public final void run() {
        if (zzbcw.Oooo0OO(this.owner) != null) {
            zzbcw.Oooo0OO(this.owner).OooO0o(this.eventCode, this.eventArg);
        }
    }
}
