package app.youtube.thumbnail.loader;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract through which the service reports thumbnails. Code 1 is onThumbnailLoaded and
 * 2 is onVideoChanged.
 */
public interface ThumbnailLoaderClient extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IThumbnailLoaderClient";

    void onThumbnailLoaded(Bitmap bitmap, String videoId, boolean previousAvailable, boolean nextAvailable)
            throws RemoteException;

    void onVideoChanged(String errorReason, boolean previousAvailable, boolean nextAvailable) throws RemoteException;

    abstract class ThumbnailLoaderClientStub extends Binder implements ThumbnailLoaderClient {
        public ThumbnailLoaderClientStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    onThumbnailLoaded(bitmap, data.readString(), data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onVideoChanged(data.readString(), data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class ThumbnailLoaderClientProxy implements ThumbnailLoaderClient {
            private final IBinder remote;

            public ThumbnailLoaderClientProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onThumbnailLoaded(Bitmap bitmap, String videoId, boolean previousAvailable, boolean nextAvailable)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(bitmap != null ? 1 : 0);
                    if (bitmap != null) {
                        bitmap.writeToParcel(data, 0);
                    }
                    data.writeString(videoId);
                    data.writeInt(previousAvailable ? 1 : 0);
                    data.writeInt(nextAvailable ? 1 : 0);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onVideoChanged(String errorReason, boolean previousAvailable, boolean nextAvailable)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(errorReason);
                    data.writeInt(previousAvailable ? 1 : 0);
                    data.writeInt(nextAvailable ? 1 : 0);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
