package ads.mediation.listener;

/**
 * Lifecycle listener with an additional load callback.
 */
public interface AdLoadListener extends AdLifecycleListener {

    /**
     * Invoked when the ad has loaded.
     */
    void onAdLoaded();
}
