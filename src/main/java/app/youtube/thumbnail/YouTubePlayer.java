package app.youtube.thumbnail;

import java.util.List;

/**
 * The embedded YouTube player as the app drives it (RemotePlayerProxy forwards each call to the
 * player the YouTube app serves), with the callbacks it reports to.
 */
public interface YouTubePlayer {
    void seekTo(int millis);

    void setPlaybackListener(PlayerStateCallback callback);

    void setAutoplay(boolean autoplay);

    void loadVideo(String id);

    void loadVideos(List<String> ids);

    void cueVideo(String id);

    void loadVideoAt(String id, int start);

    void cueVideoAt(String id, int index, int start);

    void setVolume(int volume);

    void cueVideos(List<String> ids);

    void cueVideosAt(List<String> ids, int index, int start);

    void setDisplayMode(int mode);

    void setOrientation(int orientation);

    void setPlayerEventListener(PlayerEventListener listener);

    void loadPlaylistAt(String id, int start);

    int getDurationMillis();

    void cuePlaylist(String id);

    void cuePlaylistAt(List<String> ids, int index, int start);

    int getVolume();

    void setShuffle(boolean shuffle);

    void setAnnotationsVisible(boolean visible);

    void setFullscreenListener(PlaylistCallback callback);

    void loadPlaylistFrom(String id, int index, int start);

    void loadPlaylist(String id);

    void setPlayerStyle(PlayerStyle style);

    void setFullscreenChangeListener(FullscreenCallback listener);

    int getCurrentTimeMillis();

    boolean hasNext();

    boolean hasPrevious();

    boolean isPlaying();

    void next();

    void pause();

    void play();

    void previous();

    void release();

    interface PlayerStateCallback {
        void onLoading();

        void onAdStarted();

        void onLoaded(String videoId);

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlayerEventListener {
        void onPlaying();

        void onPaused();

        void onBuffering(boolean buffering);

        void onStopped();

        void onSeekTo(int millis);
    }

    interface PlaylistCallback {
        void onPrevious();

        void onNext();

        void onPlaylistEnded();
    }

    interface FullscreenCallback {
        void onFullscreen(boolean fullscreen);
    }

    /** Why the player failed; a reason the player names that is not listed here is UNKNOWN. */
    enum ErrorReason {
        UNKNOWN
    }

    /** The player's look, passed to the player by name. Chosen: the one style DEFAULT. */
    enum PlayerStyle {
        DEFAULT
    }
}
