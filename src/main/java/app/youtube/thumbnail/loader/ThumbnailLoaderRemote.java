package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of a thumbnail loader that the service hands out. Codes 1 to 6 are setVideo,
 * setPlaylist, next, previous, first and release.
 */
public interface ThumbnailLoaderRemote extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IThumbnailLoaderRemote";

    void setVideo(String videoId) throws RemoteException;

    void setPlaylist(String playlistId, int index) throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    void first() throws RemoteException;

    void release() throws RemoteException;

    abstract class ThumbnailLoaderRemoteStub extends Binder implements ThumbnailLoaderRemote {
        public ThumbnailLoaderRemoteStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ThumbnailLoaderRemote asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ThumbnailLoaderRemote ? (ThumbnailLoaderRemote) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < 1 || code > 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 1: setVideo(data.readString()); break;
                case 2: setPlaylist(data.readString(), data.readInt()); break;
                case 3: next(); break;
                case 4: previous(); break;
                case 5: first(); break;
                default: release(); break;
            }
            reply.writeNoException();
            return true;
        }

        static final class Proxy implements ThumbnailLoaderRemote {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, String id, int index, boolean withArgs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withArgs) {
                        data.writeString(id);
                        if (code == 2) {
                            data.writeInt(index);
                        }
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setVideo(String videoId) throws RemoteException {
                call(1, videoId, 0, true);
            }

            @Override
            public void setPlaylist(String playlistId, int index) throws RemoteException {
                call(2, playlistId, index, true);
            }

            @Override
            public void next() throws RemoteException {
                call(3, null, 0, false);
            }

            @Override
            public void previous() throws RemoteException {
                call(4, null, 0, false);
            }

            @Override
            public void first() throws RemoteException {
                call(5, null, 0, false);
            }

            @Override
            public void release() throws RemoteException {
                call(6, null, 0, false);
            }
        }
    }
}
