/*
 * Carries one zzym response and, when run, looks up the listener for the callback's context
 * provider through AdContextRegistry and passes the response to its onAdResponse. The lookup
 * happens at run time, not at construction.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class AdResponseDispatchTask implements Runnable {
    private final AdLoadCallback4 target;
    private final zzym response;

    @Override // java.lang.Runnable
    public final void run() {
        AdContextRegistry.listenerSource(this.target.contextProvider).getListener().onAdResponse(this.response);
    }

    public AdResponseDispatchTask(AdLoadCallback4 adLoadCallback, zzym zzymVar) {
        this.target = adLoadCallback;
        this.response = zzymVar;
    }
}
