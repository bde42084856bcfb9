package app.youtube.thumbnail.loader;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Loads thumbnails of a video, or of a playlist's videos in turn, into a thumbnail view.
 */
public interface PlaylistThumbnailLoader {
    void setThumbnailListener(ThumbnailListener listener);

    void cueVideo(String videoId);

    void loadVideo(String playlistId);

    void loadVideoAt(String playlistId, int index);

    void next();

    void previous();

    void first();

    boolean hasNext();

    boolean hasPrevious();

    void release();

    interface ThumbnailListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    enum ErrorReason {
        UNKNOWN
    }
}
