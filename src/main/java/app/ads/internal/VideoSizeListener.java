package app.ads.internal;

/**
 * Told the size of the video frames a surface shows (the {@link DisplayTask} of a {@link SurfaceListener}).
 */
public interface VideoSizeListener {
    void onSizeChanged(int width, int height, int rotationDegrees, float pixelRatio);
}
