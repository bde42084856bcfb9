/*
 * Holds a volume and a mute flag behind synchronized accessors, so that threads read consistent
 * values. It also has a static reader for the device's music-stream level. The volume starts at
 * 1.0, and a negative value set through setVolume is stored but reported as 1.0.
 */
package ads.compat;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeState {
    private float volume = 1.0F;
    private boolean audioMuted = false;

    private final synchronized boolean isVolumeSet() {
        return this.volume >= 0.0F;
    }

    public final synchronized void setVolume(float volumeValue) {
        this.volume = volumeValue;
    }

    public final synchronized float getVolume() {
      // setVolume(0.3f) then reads back 0.3, while setVolume(-1f) reads back 1.0.
      return this.isVolumeSet() ? this.volume : 1.0F;
    }

    public final synchronized void setMuted(boolean volumeMuted) {
        this.audioMuted = volumeMuted;
    }

    public final synchronized boolean isMuted() {
        return this.audioMuted;
    }

    /**
     * Returns the current volume of stream 3, AudioManager.STREAM_MUSIC, as a fraction of its
     * maximum, so 7 of 15 gives about 0.467. It returns 0 when there is no AudioManager or the
     * maximum is 0, which avoids dividing by zero.
     */
    public static float getVolumeLevel(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return 0.0F;
        }
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        int streamVolume = audioManager.getStreamVolume(3);
        if (streamMaxVolume == 0) {
            return 0.0F;
        }
        return (float) streamVolume / streamMaxVolume;
    }

}
