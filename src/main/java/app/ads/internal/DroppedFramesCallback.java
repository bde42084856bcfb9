package app.ads.internal;

/**
 * Told how many frames a surface dropped within the elapsed time (the {@link DelayedCall} of a {@link SurfaceListener}).
 */
public interface DroppedFramesCallback {
    void handle(int droppedFrames, long elapsedMs);
}
