package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class AdResponseDispatchTask implements Runnable {
    private final AdLoadCallback target;
    private final zzym response;

    @Override // java.lang.Runnable
    public final void run() {
        AdLoadController.listenerSource(this.target.controller).getListener().onAdResponse(this.response);
    }

    public AdResponseDispatchTask(AdLoadCallback adLoadCallback, zzym zzymVar) {
        this.target = adLoadCallback;
        this.response = zzymVar;
    }
}
