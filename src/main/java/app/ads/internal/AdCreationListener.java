package app.ads.internal;

/**
 * A listener of a loaded ad's creation and destruction, the two events AdListenerDispatcher sends
 * (RewardedAd.notifyLoaded sends the first).
 */
public interface AdCreationListener {
    void onCreated();

    void onDestroyed();
}
