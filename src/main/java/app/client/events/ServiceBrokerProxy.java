/*
 * Acts as the client-side proxy for a service broker. It marshals a getService call into a parcel,
 * sends it through the wrapped binder as transaction 46, and then rethrows any exception the
 * remote side reported.
 */
package app.client.events;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBrokerProxy implements ServiceBroker {

    public ServiceBrokerProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public final void getService(GmsCallbacks iGmsCallbacks, @Nullable GetServiceRequest accountId) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The interface token goes first so the receiving stub can verify the descriptor.
            obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            obtain.writeStrongBinder(iGmsCallbacks != null ? iGmsCallbacks.asBinder() : null);
            // A presence flag of 1 or 0 comes before the request, so the receiver knows whether a
            // request object follows.
            if (accountId != null) {
                obtain.writeInt(1);
                accountId.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Flags of 0 make the call synchronous, so it blocks until the reply parcel is filled.
            binder.transact(46, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Recycling in finally returns both parcels even when transact or readException
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    private final IBinder binder;
}
