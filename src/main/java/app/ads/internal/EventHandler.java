package app.ads.internal;

/**
 * The handle a loaded ad's request context gives out to register the full-screen relay with its
 * MediationAdapterDispatcher.
 */
public final class EventHandler {
    private final MediationAdapterDispatcher dispatcher;

    EventHandler(MediationAdapterDispatcher dispatcher, Object unused) {
        this.dispatcher = dispatcher;
    }

    public final void register(RequestHelper requestHelper) {
        MediationAdapterDispatcher.access$setRewardListener(dispatcher, requestHelper);
    }
}
