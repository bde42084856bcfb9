package app.cylalix.volume;

/**
 * Receives the music stream volume ratio on registration and on each change.
 */
public interface VolumeListener {

    /**
     * Called when the device volume has changed
     *
     * @param newVolumeRatio The new device volume ratio. A value between 0 and 1.
     */
    void onVolumeChanged(float newVolumeRatio);
}
