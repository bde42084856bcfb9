package app.ads.internal;

/**
 * Builds a new MediationAdapterDispatcher on every get; the components cache it, so each
 * component holds one dispatcher.
 */
public final class MediationDispatcherProvider implements Provider2<MediationAdapterDispatcher> {
    private static final MediationDispatcherProvider INSTANCE = new MediationDispatcherProvider();

    public static MediationDispatcherProvider create() {
        return INSTANCE;
    }

    @Override
    public final MediationAdapterDispatcher get() {
        return new MediationAdapterDispatcher();
    }
}
