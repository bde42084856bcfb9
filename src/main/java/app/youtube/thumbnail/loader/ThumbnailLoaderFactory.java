/*
 * Holds one factory for the whole process, chosen once when the class is initialised, that creates
 * service clients, thumbnail loaders and players. It tries to load a named implementation class by
 * reflection and falls back to FallbackThumbnailLoaderFactory when that class is absent. Any other
 * reflection failure is rethrown as IllegalStateException.
 */
package app.youtube.thumbnail.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.android.youtube.player.internal.w;

public abstract class ThumbnailLoaderFactory {
    /**
     * Initialised eagerly during static initialisation, so getInstance always returns the same
     * object.
     */
    private static final ThumbnailLoaderFactory thumbnailLoaderFactory = createFactory();

    public static ThumbnailLoaderFactory getInstance() {
        return thumbnailLoaderFactory;
    }

    private static ThumbnailLoaderFactory createFactory() {
        try {
            // asSubclass throws ClassCastException if the loaded class is not a
            // ThumbnailLoaderFactory, and that case is not caught here.
            return (ThumbnailLoaderFactory) Class.forName("com.google.android.youtube.api.locallylinked.LocallyLinkedFactory").asSubclass(ThumbnailLoaderFactory.class).newInstance();
        } catch (ClassNotFoundException e) {
            // Only a missing class selects the fallback; an instantiation or access failure stops
            // initialisation instead.
            return new FallbackThumbnailLoaderFactory();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e2) {
            throw new IllegalStateException(e2);
        }
    }

    public abstract ThumbnailLoaderBase createThumbnailLoader(PlaylistServiceClient playlistServiceClient,
                                                              YouTubeThumbnailView youTubeThumbnailView);

    public abstract PlaylistServiceClient newServiceClient(Context context,
                                                           String str,
                                                           ConnectionListener.PlayerStateListener playerStateListener,
                                                           ConnectionListener.PlayerInitializer playerInitializer);

    public abstract EmbeddedPlayer createPlaylistLoader(Activity activity,
                                                        PlaylistServiceClient playlistServiceClient,
                                                        boolean z) throws w.a;
}
