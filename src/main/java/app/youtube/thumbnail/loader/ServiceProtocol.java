package app.youtube.thumbnail.loader;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the bound service's entry point (code 1): the client asks for the service
 * with its protocol version, package, app version and API key; the answer comes to the callback.
 */
public interface ServiceProtocol extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IServiceProtocol";

    void requestService(RemoteServiceCallback callback, int version, String callingPackage, String callingAppVersion,
                        String apiKey, Bundle extras) throws RemoteException;

    abstract class ProtocolFactory extends Binder implements ServiceProtocol {
        public ProtocolFactory() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceProtocol toProtocol(IBinder binder) {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ServiceProtocol ? (ServiceProtocol) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                requestService(RemoteServiceCallback.ServiceCallbackBase.asInterface(data.readStrongBinder()), data.readInt(),
                        data.readString(), data.readString(), data.readString(), data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements ServiceProtocol {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void requestService(RemoteServiceCallback callback, int version, String callingPackage,
                                       String callingAppVersion, String apiKey, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback.asBinder());
                    data.writeInt(version);
                    data.writeString(callingPackage);
                    data.writeString(callingAppVersion);
                    data.writeString(apiKey);
                    data.writeBundle(extras);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
