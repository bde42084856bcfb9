/*
 * Contract for a media player. Callers register listeners and set or append PlayerMessage sources,
 * then prepare. They control playing, repeat, shuffle and seeking, read position, duration and
 * state, and stop or release the player.
 */
package app.ads.internal;

public interface PlaybackControl {

    void addListener(MediaEventListener mediaEventListener);

    void addMediaSources(PlayerMessage... sources);

    void removeListener(MediaEventListener mediaEventListener);

    void release();

    void setListener(MediaSource playerEventSink);

    void setMediaSources(PlayerMessage... sources);

    void setPlayWhenReady(boolean z);

    void setRepeatMode(int i);

    void setShuffleMode(int i);

    boolean isPlaying();

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    void prepare();

    void seekTo(long j);

    void stop();

}
