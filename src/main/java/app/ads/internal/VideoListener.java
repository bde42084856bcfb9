package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * Told by the video renderer (on its event handler's thread) of the input format, the size of the
 * decoded video and the frames it dropped.
 */
public interface VideoListener {
    void onVideoMetadata(zzit format);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onDroppedFrames(int count, long elapsedMs);
}
