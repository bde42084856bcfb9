/*
 * Returned by ThumbnailLoaderFactory.createFactory when its named class is not found, this factory
 * builds a RemoteThumbnailLoader over a given PlaylistServiceClient, creates a PlayerServiceClient
 * for a context, and passes the client's binder to w.OooO0OO to get the player.
 */
package app.youtube.thumbnail.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.android.youtube.player.internal.w;

public final class FallbackThumbnailLoaderFactory extends ThumbnailLoaderFactory {
    @Override
    public final ThumbnailLoaderBase createThumbnailLoader(PlaylistServiceClient playlistServiceClient, YouTubeThumbnailView youTubeThumbnailView) {
        return new RemoteThumbnailLoader(playlistServiceClient, youTubeThumbnailView);
    }

    @Override
    public final PlaylistServiceClient newServiceClient(Context context, String str, ConnectionListener.PlayerStateListener playerStateListener, ConnectionListener.PlayerInitializer playerInitializer) {
        // The client gets the calling app's package name and the signature from PackageSignatures,
        // both read from the same context that is passed in.
        return new PlayerServiceClient(context, str, context.getPackageName(), PackageSignatures.getSignature(context), playerStateListener, playerInitializer);
    }

    @Override
    public final EmbeddedPlayer createPlaylistLoader(Activity activity, PlaylistServiceClient playlistServiceClient, boolean z) throws w.a {
        return w.OooO0OO(activity,
                playlistServiceClient.getBinder(),
                z);
    }

}
