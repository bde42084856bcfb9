package app.ads.overlay;

/**
 * Only onRequestedOrientation takes an argument, the requested orientation id.
 */
public interface OverlayLifecycleListener {

    void onResume();

    void onPause();

    void onBackPressed();

    void onDestroy();

    void onRequestedOrientation(int orientationId);
}
