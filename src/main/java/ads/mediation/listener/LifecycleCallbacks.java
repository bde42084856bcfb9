package ads.mediation.listener;

/**
 * Collection of ad lifecycle callbacks.
 */
@Deprecated
public interface LifecycleCallbacks extends AdComponent {

    /**
     * Called when the ad has been paused.
     */
    void onPause();

    /**
     * Called when the ad has been destroyed.
     */
    void onDestroy();

    /**
     * Called when the ad has been resumed after being paused.
     */
    void onResume();
}
