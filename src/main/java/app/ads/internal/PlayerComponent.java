package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;

/**
 * A part of the player that takes messages sent through the player (a renderer: message 2 is the
 * volume for AudioCodecRenderer).
 */
public interface PlayerComponent {
    void handleMessage(int messageType, Object message) throws zzif;
}
