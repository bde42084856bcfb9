package app.ads.internal;

/**
 * Told by AudioFocusManager whenever audio focus is gained or lost, or its playback state changes.
 */
public interface AudioStateListener {
    void onAudioStateChanged();
}
