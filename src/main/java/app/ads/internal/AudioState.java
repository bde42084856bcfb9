package app.ads.internal;

import android.os.Bundle;

/**
 * The audio signals AudioStateProvider reads from the AudioManager and the app's volume
 * settings, written into the request's "device" bundle. No reader in the tree names their keys:
 * the keys below are chosen.
 */
public final class AudioState implements ValueCallback2 {
    public final int audioMode;
    public final boolean musicActive;
    public final boolean speakerphoneOn;
    public final int musicVolume;
    public final int ringerMode;
    public final int ringVolume;
    public final float appVolume;
    public final boolean appMuted;

    public AudioState(int audioMode, boolean musicActive, boolean speakerphoneOn, int musicVolume, int ringerMode,
            int ringVolume, float appVolume, boolean appMuted) {
        this.audioMode = audioMode;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Keys chosen: none is named in the tree.
        bundle.putFloat("app_volume", this.appVolume);
        bundle.putBoolean("app_muted", this.appMuted);
        Bundle device = BundleUtils.getOrCreateBundle(bundle, "device");
        device.putInt("audio_mode", this.audioMode);
        device.putBoolean("music_active", this.musicActive);
        device.putBoolean("speakerphone_on", this.speakerphoneOn);
        device.putInt("music_volume", this.musicVolume);
        device.putInt("ringer_mode", this.ringerMode);
        device.putInt("ring_volume", this.ringVolume);
        bundle.putBundle("device", device);
    }
}
