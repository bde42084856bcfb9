package app.ads.internal;

/** Holds the single InstanceFactory2 (the MediationAdapterDispatcher factory AppComponent3 caches), created when this class is first used. */
public final class InstanceFactory2Holder {
    private static final InstanceFactory2 INSTANCE = new InstanceFactory2();

    public static InstanceFactory2 getInstance() {
        return INSTANCE;
    }
}
