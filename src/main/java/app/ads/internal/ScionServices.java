package app.ads.internal;

import android.content.Context;

import ads.compat.BundleStore;

/**
 * The services the analytics component starts once it is built (AnalyticsComponent.getInstance):
 * the client state store and the Firebase bridge it was handed.
 */
public final class ScionServices {
    private final Context context;
    private final BundleStore store;
    private final AdsFirebaseBridge bridge;

    public ScionServices(Context context, BundleStore store, AdsFirebaseBridge bridge) {
        this.context = context;
        this.store = store;
        this.bridge = bridge;
    }

    /**
     * Loads the store's saved state for the context and checks the Firebase integration once, so
     * the bridge's cached status is set before the first event (chosen: what "start" does here).
     */
    public final void start() {
        this.store.initialize(this.context);
        this.bridge.isFirebaseAvailable(this.context);
    }
}
