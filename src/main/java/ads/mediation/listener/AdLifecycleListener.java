package ads.mediation.listener;

/**
 * Contract for Adapter to fire Callbacks when events happen during an ad's life cycle.
 */
public interface AdLifecycleListener {

    /**
     * Method triggered when the ad has been opened.
     */
    void onAdOpened();

    /**
     * Method triggered when the ad has been closed.
     */
    void onAdClosed();

    /**
     * Method triggered when the ad has been clicked.
     */
    void onAdClicked();

    /**
     * Method triggered when an impression is recorded.
     */
    void onAdImpression();
}
