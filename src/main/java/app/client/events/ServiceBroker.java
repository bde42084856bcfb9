package app.client.events;

import app.ads.internal.InterfaceBinderBase;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * IGmsServiceBroker: hands a client the service named in its request through the callbacks.
 */
public interface ServiceBroker extends IInterface {
    void getService(GmsCallbacks callbacks, @Nullable GetServiceRequest request) throws RemoteException;

    /**
     * Receiving side: reads transaction 46 in the order ServiceBrokerProxy writes it.
     */
    abstract class Stub extends InterfaceBinderBase implements ServiceBroker {
        public Stub() {
            super("com.google.android.gms.common.internal.IGmsServiceBroker");
        }

        @Override
        public boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 46) {
                return false;
            }
            GmsCallbacks callbacks = new GmsCallbacksProxy(data.readStrongBinder());
            getService(callbacks, data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }
}
