package app.ads.internal;

/**
 * Listener for events from the ad overlay.
 */
public interface AdOverlayListener {
    void onStart();

    void onResume2();

    void onPause2();

    void onStop();

    void onDestroy();

    void onAppEvent(RemoteVersionSource sender, String eventName, String eventParam);
}
