package app.ads.internal;

/**
 * The allocator a media source's periods take their sample memory from (LoadControl.getAllocator()).
 */
public interface MediaPeriodId {
    byte[] allocate();

    void release(byte[] allocation);
}
