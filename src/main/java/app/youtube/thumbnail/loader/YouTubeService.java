/*
 * Binder interface for the main service with three calls: code 1 fetches a binder, code 2
 * registers a ThumbnailLoaderClient and returns a ThumbnailLoaderRemote for it, and code 3 sets
 * fullscreen. asInterface returns the local object directly when queryLocalInterface yields a
 * YouTubeService, and otherwise wraps the binder in a proxy that marshals calls. On the stub side
 * an incoming client binder is turned back into a typed interface the same way, so a client from
 * this process arrives as the object itself and not as a proxy.
 */
package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface YouTubeService extends IInterface {
    IBinder getBinder() throws RemoteException;

    void setFullscreen(boolean z) throws RemoteException;

    ThumbnailLoaderRemote newThumbnailLoader(ThumbnailLoaderClient thumbnailLoaderClient) throws RemoteException;

    public static abstract class YouTubeServiceStub extends Binder
            implements YouTubeService {
        public static YouTubeService asInterface(IBinder binder) {
            // A null binder maps to a null service, not to a proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.youtube.player.internal.IYouTubeService");
            // A local object registered under this descriptor that is not a YouTubeService is also
            // wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof YouTubeService)) {
                return new YouTubeServiceProxy(binder);
            }
            return (YouTubeService) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int j) throws RemoteException {
            // Code 1598968902 is answered by writing only the descriptor string.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        data.enforceInterface("com.google.android.youtube.player.internal.IYouTubeService");
                        IBinder binder = getBinder();
                        // The no-exception marker is written before the binder, matching the
                        // proxy's order of readException and then readStrongBinder.
                        reply.writeNoException();
                        reply.writeStrongBinder(binder);
                        return true;
                    case 2:
                        data.enforceInterface("com.google.android.youtube.player.internal.IYouTubeService");
                        ThumbnailLoaderClient thumbnailLoaderClient;
                        IBinder strongBinder = data.readStrongBinder();
                        // A null binder from the caller yields a null client, which is passed on
                        // to newThumbnailLoader as is.
                        if (strongBinder == null) {
                            thumbnailLoaderClient = null;
                        } else {
                            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.youtube.player.internal.IThumbnailLoaderClient");
                            // Same local lookup as asInterface: the object itself if it is a
                            // ThumbnailLoaderClient, otherwise a proxy over the binder.
                            if (queryLocalInterface == null || !(queryLocalInterface instanceof ThumbnailLoaderClient)) {
                                thumbnailLoaderClient = new ThumbnailLoaderClient.ThumbnailLoaderClientStub.ThumbnailLoaderClientProxy(strongBinder);
                            } else {
                                thumbnailLoaderClient = (ThumbnailLoaderClient) queryLocalInterface;
                            }
                        }

                        IInterface newThumbnailLoader = newThumbnailLoader(thumbnailLoaderClient);
                        reply.writeNoException();
                        // A null loader is written as a null binder instead of being dereferenced.
                        reply.writeStrongBinder(newThumbnailLoader != null ? newThumbnailLoader.asBinder() : null);
                        return true;
                    case 3:
                        data.enforceInterface("com.google.android.youtube.player.internal.IYouTubeService");
                        // Any non-zero int means fullscreen; the proxy writes 1 or 0.
                        setFullscreen(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes other than 1 to 3 go to Binder's default handling.
                        return super.onTransact(i, data, reply, j);
                }
            } else {
                reply.writeString("com.google.android.youtube.player.internal.IYouTubeService");
                return true;
            }

        }

        public static final class YouTubeServiceProxy implements YouTubeService {
            private IBinder remote;

            public YouTubeServiceProxy(IBinder remoteParam) {
                remote = remoteParam;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final IBinder getBinder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");

                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The reply is read in the order the stub wrote it: the exception marker
                    // first, then the binder.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final ThumbnailLoaderRemote newThumbnailLoader(ThumbnailLoaderClient connectionClient) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");
                    // Only the client's binder is sent, and a null client is sent as a null
                    // binder. The receiving stub builds a typed client from it.
                    data.writeStrongBinder(connectionClient != null ? connectionClient.asBinder() : null);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The returned binder is wrapped through
                    // ThumbnailLoaderRemoteStub.asInterface, the counterpart of the stub sending
                    // newThumbnailLoader's asBinder.
                    return ThumbnailLoaderRemote.ThumbnailLoaderRemoteStub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setFullscreen(boolean isFullscreen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");
                    data.writeInt(isFullscreen ? 1 : 0);
                    // Code 3 must match the setFullscreen case in onTransact, which reads the int
                    // back as a boolean.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    // Both parcels are recycled in finally, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
