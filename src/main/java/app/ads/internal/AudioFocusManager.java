/*
 * Decides whether playback should hold audio focus and reports the volume that should really be
 * applied. The mute, volume and active setters each store their value and then call updateFocus.
 * That method requests focus when playback is active, unmuted and above zero volume, and abandons
 * focus otherwise. System focus changes also update the held flag, and each change is reported to
 * the listener so that it can reread getEffectiveVolume.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private final AudioStateListener listener;
    private float volume = 1.0f;
    private boolean hasFocus;
    private boolean active;
    private boolean muted;

    public AudioFocusManager(Context context, AudioStateListener audioEventListener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = audioEventListener;
    }

    private final void updateFocus() {
        if (this.active && !this.muted && this.volume > 0.0f) {
            if (!this.hasFocus) {
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                    // Requests focus for STREAM_MUSIC with AUDIOFOCUS_GAIN_TRANSIENT; focus counts
                    // as held only on AUDIOFOCUS_REQUEST_GRANTED.
                    this.hasFocus = audioManager.requestAudioFocus(this, 3, 2) == 1;
                }
                // The listener is notified even when no audio manager exists, and in that case
                // hasFocus stays false.
                this.listener.onAudioStateChanged();
            }
        } else if (this.hasFocus) {
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 != null) {
                // Focus is still held only if abandoning it failed.
                this.hasFocus = audioManager2.abandonAudioFocus(this) == 0;
            }
            this.listener.onAudioStateChanged();
        }
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        updateFocus();
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        updateFocus();
    }

    public final void requestFocus() {
        this.active = true;
        updateFocus();
    }

    public final void abandonFocus() {
        this.active = false;
        updateFocus();
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gains are positive and losses negative, so any loss, including a transient one, clears
        // the flag.
        this.hasFocus = focusChange > 0;
        this.listener.onAudioStateChanged();
    }

    public final float getEffectiveVolume() {
        float effective = this.muted ? 0.0f : this.volume;
        // Returns 0 while muted or without focus; e.g. volume 0.8, unmuted, with focus held, gives
        // 0.8.
        return this.hasFocus ? effective : 0.0f;
    }
}
