/*
 * Base thumbnail loader that enforces the public contract and hands the work to abstract *Impl
 * methods. Each public entry point first checks isActive. Navigation also requires that a playlist
 * was loaded and that the subclass reports a neighbour in that direction. Release takes effect
 * only once. Results come back through notifyThumbnailLoaded and notifyThumbnailError, which reach
 * the view and listener only while the loader is active and the view can still be reached.
 */
package app.youtube.thumbnail.loader;

import android.graphics.Bitmap;

import com.google.android.youtube.player.YouTubeThumbnailView;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

import app.youtube.thumbnail.loader.PlaylistThumbnailLoader;

public abstract class ThumbnailLoaderBase implements PlaylistThumbnailLoader {
    /**
     * Held weakly so the loader does not keep the view alive; once the view is collected,
     * notifications are dropped.
     */
    private final WeakReference<YouTubeThumbnailView> viewRef;
    private PlaylistThumbnailLoader.ThumbnailListener thumbnailListener;
    /**
     * True after loadVideoAt and false after cueVideo; first, next and previous require it.
     */
    private boolean playlistSet;
    private boolean released;

    public ThumbnailLoaderBase(YouTubeThumbnailView youTubeThumbnailView) {
        this.viewRef = new WeakReference<>(Preconditions2.checkNotNull(youTubeThumbnailView));
    }

    private void ensureNotReleased() {
        if (!isActive()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
    }

    /**
     * Logs a warning and releases only if the loader is still active, so calling it after release
     * does nothing.
     */
    public final void releaseOnGc() {
        if (isActive()) {
            PlayerLog.logWarning("The finalize() method for a YouTubeThumbnailLoader has work to do. You should have called release().");
            release();
        }
    }

    @Override
    public final void cueVideo(String str) {
        ensureNotReleased();
        this.playlistSet = false;
        cueVideoImpl(str);
    }

    @Override
    public final void loadVideoAt(String str, int i) {
        ensureNotReleased();
        this.playlistSet = true;
        loadVideoImpl(str, i);
    }

    @Override
    public final void loadVideo(String str) {
        // Starts the playlist at index 0.
        loadVideoAt(str, 0);
    }

    @Override
    public final void setThumbnailListener(PlaylistThumbnailLoader.ThumbnailListener thumbnailListener2) {
        ensureNotReleased();
        this.thumbnailListener = thumbnailListener2;
    }

    public abstract void cueVideoImpl(String str);

    public final void notifyThumbnailLoaded(Bitmap bitmap, String thumbnailUri) {
        YouTubeThumbnailView youTubeThumbnailView = this.viewRef.get();
        // The bitmap is set on the view even when no listener is registered; the listener, if any,
        // is told afterwards.
        if (isActive() && youTubeThumbnailView != null) {
            youTubeThumbnailView.setImageBitmap(bitmap);

            if (this.thumbnailListener != null) {
                this.thumbnailListener.onThumbnailLoaded(youTubeThumbnailView, thumbnailUri);
            }
        }
    }

    public abstract void loadVideoImpl(String str, int i);

    public boolean isActive() {
        return !this.released;
    }

    public final void notifyThumbnailError(String errorReasonString) {
        YouTubeThumbnailView youTubeThumbnailView = this.viewRef.get();

        // Unlike the loaded path, an error with no listener is dropped entirely, because nothing
        // is shown on the view.
        if (isActive() && this.thumbnailListener != null && youTubeThumbnailView != null) {
            PlaylistThumbnailLoader.ErrorReason errorReason;
            try {
                // valueOf needs the exact constant name. A null string throws NullPointerException
                // and an unknown name throws IllegalArgumentException, and both become UNKNOWN.
                errorReason = PlaylistThumbnailLoader.ErrorReason.valueOf(errorReasonString);
            } catch (IllegalArgumentException | NullPointerException e) {
                errorReason = PlaylistThumbnailLoader.ErrorReason.UNKNOWN;
            }

            this.thumbnailListener.onThumbnailError(youTubeThumbnailView, errorReason);
        }
    }

    public abstract void nextVideoImpl();

    public abstract void previousVideoImpl();

    public abstract boolean hasNextImpl();

    public abstract void firstImpl();

    public abstract boolean hasPreviousImpl();

    public abstract void releaseImpl();


    @Override
    public final void first() {
        ensureNotReleased();
        if (!playlistSet) {
            throw new IllegalStateException("Must call setPlaylist first");
        } else {
            firstImpl();
        }
    }

    @Override
    public final boolean hasNext() {
        ensureNotReleased();
        return hasNextImpl();
    }

    @Override
    public final boolean hasPrevious() {
        ensureNotReleased();
        return hasPreviousImpl();
    }

    @Override
    public final void next() {
        ensureNotReleased();
        if (!playlistSet) {
            throw new IllegalStateException("Must call setPlaylist first");
        } else if (!hasNextImpl()) {
            throw new NoSuchElementException("Called next at end of playlist");
        } else {
            nextVideoImpl();
        }
    }

    @Override
    public final void previous() {
        ensureNotReleased();
        if (!playlistSet) {
            throw new IllegalStateException("Must call setPlaylist first");
        } else if (!hasPreviousImpl()) {
            throw new NoSuchElementException("Called previous at start of playlist");
        } else {
            previousVideoImpl();
        }
    }

    @Override
    public final void release() {
        if (isActive()) {
            // released is set and the listener cleared before releaseImpl runs, so a callback that
            // arrives during or after the subclass teardown finds the loader inactive. A second
            // release call does nothing.
            this.released = true;
            this.thumbnailListener = null;
            releaseImpl();
        }
    }

}
