/*
 * Watches system settings through a ContentObserver and turns the music-stream volume into a 0 to
 * 1 ratio for a listener. register reads the current ratio, reports it once and then starts
 * watching. Each settings change rereads the ratio and notifies the listener only when the value
 * differs from the last one reported. unregister stops watching, and lastVolume is the only
 * mutable state.
 */
package app.cylalix.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final Context context;
    private final AudioManager audioManager;
    private final VolumeRatioCalculator ratioCalculator;
    private final VolumeListener listener;

    /**
     * Last ratio sent to the listener, compared by exact float equality. A settings change that
     * leaves the volume unchanged sends nothing.
     */
    private float lastVolume;

    /**
     * Designated constructor.
     *
     * @param handler Handler to use.
     * @param context Application context.
     * @param ratioCalculator To help retrieving the current system volume ratio
     */
    public VolumeObserver(Handler handler, Context context, VolumeRatioCalculator ratioCalculator, VolumeListener listener) {

        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.ratioCalculator = ratioCalculator;
        this.listener = listener;
    }

    private boolean hasVolumeChanged(float newVolumeRatio) {
        return newVolumeRatio != lastVolume;
    }

    private float readCurrentRatio() {
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return ratioCalculator.calculateRatio(currentVolume, maxVolume);
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void register() {
        lastVolume = readCurrentRatio();
        notifyListener();
        // Watches every system setting and its descendants, so onChange also fires for unrelated
        // settings; the comparison in onChange filters those out.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {

        super.onChange(selfChange);

        float newVolumeRatio = readCurrentRatio();
        if (hasVolumeChanged(newVolumeRatio)) {
            lastVolume = newVolumeRatio;
            notifyListener();
        }
    }
}
