package app.ads.internal;

/** Told when the ad starts (TriggerDispatcher dispatches its state event then for impression type 1). */
public interface StartListener {
    void onStart();
}
