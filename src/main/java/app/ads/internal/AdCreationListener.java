package app.ads.internal;

/**
 * A listener of a loaded ad's creation and destruction, the two events AdListenerDispatcher sends
 * (RewardedAd.notifyLoaded sends the first), under the names its one implementation
 * (AdEventListener4) gives them. Chosen pairing: creation builds the ad's screen path, destruction
 * is its no-op onAdLeftApplication.
 */
public interface AdCreationListener {
    void buildAdPath();

    void onAdLeftApplication();
}
