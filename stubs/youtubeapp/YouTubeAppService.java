// Stand-in for the YouTube app's player API service (a host program; placeholder thumbnails).
package youtubeapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.youtube.thumbnail.loader.RemoteServiceCallback;
import app.youtube.thumbnail.loader.ServiceProtocol;
import app.youtube.thumbnail.loader.ThumbnailLoaderClient;
import app.youtube.thumbnail.loader.ThumbnailLoaderRemote;
import app.youtube.thumbnail.loader.YouTubeService;

/**
 * Stand-in for the YouTube app's player API service (action
 * com.google.android.youtube.api.service.START). The YouTube app is the host program that the
 * player library binds to; this plain stand-in answers the connection request with its service
 * and thumbnail requests with a small placeholder image whose colour is computed from the video
 * id (nothing is fetched). It knows no playlists and holds no embedded player.
 */
public final class YouTubeAppService extends ServiceProtocol.ProtocolFactory {
    private final YouTubeService.YouTubeServiceStub service = new YouTubeService.YouTubeServiceStub() {
        {
            attachInterface(this, "com.google.android.youtube.player.internal.IYouTubeService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public IBinder getBinder() {
            return null;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public ThumbnailLoaderRemote newThumbnailLoader(ThumbnailLoaderClient client) {
            return new Loader(client);
        }
    };

    @Override
    public void requestService(RemoteServiceCallback callback, int version, String callingPackage,
                               String callingAppVersion, String apiKey, Bundle extras) throws RemoteException {
        callback.onCallback("SUCCESS", service);
    }

    /** A 16x9 thumbnail in one opaque colour taken from the video id. */
    public static Bitmap placeholder(String videoId) {
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | videoId.hashCode());
        return bitmap;
    }

    private static final class Loader extends ThumbnailLoaderRemote.ThumbnailLoaderRemoteStub {
        private ThumbnailLoaderClient client;
        private String playlistId;

        Loader(ThumbnailLoaderClient client) {
            this.client = client;
        }

        @Override
        public void setVideo(String videoId) throws RemoteException {
            if (client != null) {
                client.onThumbnailLoaded(placeholder(videoId), videoId, false, false);
            }
        }

        /** A playlist's videos can't be known without fetching it. */
        @Override
        public void setPlaylist(String playlistId, int index) throws RemoteException {
            this.playlistId = playlistId;
            if (client != null) {
                client.onVideoChanged("UNKNOWN", false, false);
            }
        }

        @Override
        public void next() {
        }

        @Override
        public void previous() {
        }

        @Override
        public void first() throws RemoteException {
            setPlaylist(playlistId, 0);
        }

        @Override
        public void release() {
            client = null;
        }
    }
}
