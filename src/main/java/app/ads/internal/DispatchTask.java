package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class DispatchTask implements Runnable {
    private final BannerAdHolder owner;
    private final zzym event;

    public DispatchTask(final BannerAdHolder owner, final zzym event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        AdEventDispatcher.getListener(this.owner.dispatcher).onAdEvent(this.event);
    }
}
