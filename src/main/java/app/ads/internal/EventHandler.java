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

    /** The interstitial's event relay (InterstitialLoadCallback: the loader's pending listener). */
    public final void setPending(AppEventRelay relay) {
        MediationAdapterDispatcher.access$setAdListener(dispatcher, relay);
    }

    /** The native ad loader's click listener (AdLoadCallback4: the dispatcher's one setter no other loader uses). */
    public final void setSessionId(ClickListenerHolder clickListener) {
        MediationAdapterDispatcher.access$setClickListener(dispatcher, clickListener);
    }

    /** The interstitial's event dispatcher (InterstitialLoadCallback: the loader's callback). */
    public final void setCallback(AdEventDispatcher eventDispatcher) {
        MediationAdapterDispatcher.access$setVideoListener(dispatcher, eventDispatcher);
    }
}
