/*
 * Thumbnail loader that forwards each playlist command to a remote loader created through the
 * service client, and gets results back through a binder callback. Callback events, which may
 * arrive on a binder thread, are posted to a main-looper Handler. There they update the cached
 * previous/next flags and notify the base class. hasNext and hasPrevious therefore reflect the
 * last callback, not a live query, and release disconnects the client and drops both references.
 */
package app.youtube.thumbnail.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeThumbnailView;

public final class RemoteThumbnailLoader extends ThumbnailLoaderBase {
    private final Handler handler;
    private PlaylistServiceClient connectionClient;
    private ThumbnailLoaderRemote thumbnailLoaderRemote;
    /**
     * Cached from the latest callback. Both start false, so hasNext and hasPrevious report false
     * until the first result arrives.
     */
    private boolean previousAvailable;
    private boolean nextAvailable;

    public RemoteThumbnailLoader(PlaylistServiceClient playlistServiceClient, YouTubeThumbnailView youTubeThumbnailView) {
        super(youTubeThumbnailView);
        this.connectionClient = Preconditions2.checkNotNullWithMessage(playlistServiceClient, "connectionClient cannot be null");
        // The remote loader is requested during construction, with a callback stub that writes
        // into this object's fields.
        thumbnailLoaderRemote = connectionClient.newThumbnailLoader(new ThumbnailLoaderClientCallback());
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void cueVideoImpl(String str) {
        try {
            thumbnailLoaderRemote.setVideo(str);
        } catch (RemoteException e) {
            // RemoteException is rethrown as an unchecked exception so callers of the base API
            // need not handle it; each remote command below does the same.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void loadVideoImpl(String str, int i) {
        try {
            thumbnailLoaderRemote.setPlaylist(str, i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean isActive() {
        // Active only while not released and while a remote loader is held. If newThumbnailLoader
        // returned null, every guarded call throws from the start.
        return super.isActive() && thumbnailLoaderRemote != null;
    }

    @Override
    public final void nextVideoImpl() {
        try {
            thumbnailLoaderRemote.next();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void previousVideoImpl() {
        try {
            thumbnailLoaderRemote.previous();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean hasNextImpl() {
        // Answers from the cached flag instead of asking the remote side.
        return nextAvailable;
    }

    @Override
    public final void firstImpl() {
        try {
            thumbnailLoaderRemote.first();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean hasPreviousImpl() {
        return previousAvailable;
    }

    @Override
    public final void releaseImpl() {
        // A failure in the remote release is swallowed so the disconnect and the clearing of
        // references below still run.
        try {
            thumbnailLoaderRemote.release();
        } catch (RemoteException ignored) {
            // Ignore error on release
        }

        connectionClient.disconnect();
        connectionClient = null;
        // With the remote loader cleared, this override's isActive also reports false.
        thumbnailLoaderRemote = null;
    }

    private final class ThumbnailLoaderClientCallback extends ThumbnailLoaderClient.ThumbnailLoaderClientStub {

        @Override
        public final void onThumbnailLoaded(final Bitmap bitmap, final String videoId, final boolean previousAvailable,
                                            final boolean nextAvailable) {
            // Posting to the main looper keeps the field writes and the view updates on one
            // thread. The flags are set before notifying, so a listener that calls hasNext sees
            // the new values.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    RemoteThumbnailLoader.this.previousAvailable = previousAvailable;
                    RemoteThumbnailLoader.this.nextAvailable = nextAvailable;
                    notifyThumbnailLoaded(bitmap, videoId);
                }
            });
        }

        @Override
        public final void onVideoChanged(final String errorReason, final boolean previousAvailable, final boolean nextAvailable) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    RemoteThumbnailLoader.this.previousAvailable = previousAvailable;
                    RemoteThumbnailLoader.this.nextAvailable = nextAvailable;
                    // The base class maps the reason string to an ErrorReason constant, and a null
                    // or unmatched value becomes UNKNOWN.
                    notifyThumbnailError(errorReason);
                }
            });
        }


    }

}
