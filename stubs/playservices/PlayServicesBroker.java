// Stand-in for Google Play services' service broker (the host program the SDK binds to).
package playservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import app.client.events.GmsCallbacks;
import app.client.events.ServiceBroker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for Google Play services' service broker. Google Play services is the host program
 * the SDK binds to; this plain stand-in answers the broker's getService: it hands back the
 * service binder it holds for the requested service id, and API_UNAVAILABLE for any other id.
 */
public final class PlayServicesBroker extends ServiceBroker.Stub {
    private final SparseArray<IBinder> services = new SparseArray<>();

    public PlayServicesBroker serve(int serviceId, IBinder service) {
        services.put(serviceId, service);
        return this;
    }

    @Override
    public void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        IBinder service = services.get(serviceId(request));
        callbacks.onPostInitComplete(service != null ? ConnectionResult.SUCCESS : ConnectionResult.API_UNAVAILABLE,
                service, null);
    }

    /** The request keeps its fields to itself: the service id is field 1 of its parcel form. */
    private static int serviceId(GetServiceRequest request) {
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    return SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            return -1;
        } finally {
            parcel.recycle();
        }
    }

    /** The common service (id 39): answers each registered callback with status SUCCESS. */
    public static IBinder commonService() {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("com.google.android.gms.common.internal.service.ICommonService");
                Parcel answer = Parcel.obtain();
                try {
                    answer.writeInterfaceToken("com.google.android.gms.common.internal.service.ICommonCallbacks");
                    answer.writeInt(ConnectionResult.SUCCESS);
                    data.readStrongBinder().transact(1, answer, null, IBinder.FLAG_ONEWAY);
                } finally {
                    answer.recycle();
                }
                return true;
            }
        };
        service.attachInterface(null, "com.google.android.gms.common.internal.service.ICommonService");
        return service;
    }
}
