/*
 * Extends AdLifecycleListener with start, pause, resume, destroy and refresh callbacks.
 */
package ads.mediation.listener;

public interface AdStateListener extends AdLifecycleListener {

    void onAdStarted();

    void getAdUnitId();

    void onAdPaused();

    void onAdResumed();

    void onAdDestroyed();

    void onAdRefreshed();
}
