package app.ads.internal;

/** Told when an ad request starts (MediationAdapterDispatcher passes it to the overlay relay). */
public interface ViewListener {
    // Chosen: of the dispatcher's two slot-less overrides, this name takes the first (declaration order).
    void onRequestStarted();
}
