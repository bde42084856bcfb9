package app.ads.internal;

/**
 * Told by a track selector (BaseChannel.release) that its earlier selections are no longer valid.
 */
public interface ChannelCallback {
    void zzk();
}
