package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class DispatchRunnable implements Runnable {
    public final DeferredCall target;

    @Override
    public final void run() {
        // The handled call leaves the registry (DeferredCall added itself when built).
        ServiceLocator.getThemeManager().removeSession(this.target);
    }

    public DispatchRunnable(DeferredCall target) {
        this.target = target;
    }
}
