/*
 * Connection that exposes the service binder, sets fullscreen and creates thumbnail loaders that
 * report to a given client.
 */
package app.youtube.thumbnail.loader;

import android.os.IBinder;

public interface PlaylistServiceClient extends ConnectionListener {
    IBinder getBinder();

    void setFullscreen(boolean z);

    ThumbnailLoaderRemote newThumbnailLoader(ThumbnailLoaderClient thumbnailLoaderClient);
}
