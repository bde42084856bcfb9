/*
 * Client for the remote player service, built on ServiceClient. It supplies the service action,
 * the descriptor and the asInterface conversion used when binding, and initialize sends the
 * caller's package, app version and API key through requestService. Once connected, getBinder and
 * newThumbnailLoader reach the connected service, and both refuse once released is set. The
 * released flag is set by setFullscreen while connected, and disconnect relies on it to send that
 * call at most once.
 */
package app.youtube.thumbnail.loader;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class PlayerServiceClient extends ServiceClient implements PlaylistServiceClient {

    private final String apiKey;
    private final String callingAppVersion;
    private final String callingPackage;
    /**
     * Starts false and is only ever set to true, by setFullscreen while connected; nothing resets
     * it.
     */
    private boolean released;

    public PlayerServiceClient(Context context, String apiKey, String callingPackage, String callingAppVersion, ConnectionListener.PlayerStateListener connectionCallbacks, ConnectionListener.PlayerInitializer connectionFailedListener) {
        super(context, connectionCallbacks, connectionFailedListener);
        this.apiKey = Preconditions2.checkNotNull(apiKey);
        this.callingPackage = Preconditions2.checkNotEmpty(callingPackage, "callingPackage cannot be " +
                "null or empty");
        this.callingAppVersion = Preconditions2.checkNotEmpty(callingAppVersion, "callingAppVersion " +
                "cannot be null or empty");
    }

    /**
     * Runs checkConnected before the released test, so a call made while unconnected is handled by
     * that check first.
     */
    private void checkNotReleased() {
        this.checkConnected();
        if(this.released) {
            throw new IllegalStateException("Connection client has been released");
        }
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.youtube.player.internal.IYouTubeService";
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return YouTubeService.YouTubeServiceStub.asInterface(iBinder);
    }

    @Override
    public void initialize(ServiceProtocol protocol, ServiceCallback callback) throws RemoteException {
        protocol.requestService(callback, 1202, this.callingPackage, this.callingAppVersion, this.apiKey, null);
    }

    @Override
    public String getServiceAction() {
        return "com.google.android.youtube.api.service.START";
    }

    @Override
    public IBinder getBinder() {
        this.checkNotReleased();

        try {
            return ((YouTubeService) this.getConnectedService()).getBinder();
        }
        catch(RemoteException e) {
            // A failed remote call surfaces as an IllegalStateException that carries the
            // RemoteException as its cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        if(this.isConnected()) {
            try {
                ((YouTubeService) this.getConnectedService()).setFullscreen(fullscreen);
            }
            catch(RemoteException e) {
            }

            // The flag is set whether fullscreen is true or false, and even if the remote call
            // threw, because the RemoteException is swallowed. When not connected, nothing is sent
            // and released stays false.
            this.released = true;
        }
    }

    @Override
    public void disconnect() {
        // setFullscreen(true) is sent at most once: after it runs while connected, released is
        // true and later calls skip it. super.disconnect always runs.
        if(!this.released) {
            this.setFullscreen(true);
        }

        super.disconnect();
    }

    @Override
    public ThumbnailLoaderRemote newThumbnailLoader(ThumbnailLoaderClient client) {
        this.checkNotReleased();
        try {
            return ((YouTubeService) this.getConnectedService()).newThumbnailLoader(client);
        }
        catch(RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
