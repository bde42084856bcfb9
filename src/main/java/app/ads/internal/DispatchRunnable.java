package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class DispatchRunnable implements Runnable {
    public final DeferredCall target;

    @Override
    public final void run() {
        // The target is dispatched unchanged on whichever thread runs this.
        ServiceLocator.getThemeManager().dispatch(this.target);
    }

    public DispatchRunnable(DeferredCall target) {
        this.target = target;
    }
}
