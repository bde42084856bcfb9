/*
 * Decodes incoming binder transactions for the measurement proxy interface and sends each code
 * from 1 to 19 to an abstract method that a subclass implements. For each code,
 * onInterfaceTransact reads the arguments from data in the order the caller wrote them and calls
 * the method. It then writes the no-exception header and, where there is one, the result into
 * reply. Handled codes return true, and any other code returns false.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends InterfaceBinderBase implements ResponseWriter {
    public AppMeasurementProxyStub() {
        // The descriptor passed to the binder base names the interface these transaction codes
        // belong to.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                submitBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                // The no-exception header is written before any result because the caller reads
                // that header first; a result written earlier would be read as the header.
                reply.writeNoException();
                break;

            case 2:
                Bundle bundle = exchangeBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bundle);
                break;

            case 3:
                logEvent(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;

            case 4:
                // The third argument arrives as a strong binder and is wrapped as an object
                // interface rather than unparcelled.
                setProperty(data.readString(), data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;

            case 5:
                // The boolean is read through ParcelUtils, and the returned map is written with
                // writeMap, so its keys and values must be types Parcel can write.
                Map map = getProperties(data.readString(), data.readString(), ParcelUtils.readBoolean(data));
                reply.writeNoException();
                reply.writeMap(map);
                break;

            case 6:
                int number = getLimit(data.readString());
                reply.writeNoException();
                reply.writeInt(number);
                break;

            case 7:
                applyBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;

            case 8:
                clearEntry(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;

            case 9:
                List list = getEntries(data.readString(), data.readString());
                reply.writeNoException();
                // The list is written with writeList, so its elements must be types Parcel can
                // write.
                reply.writeList(list);
                break;

            case 10:
                String str1 = getInstanceId();
                reply.writeNoException();
                reply.writeString(str1);
                break;

            case 11:
                String str2 = getAppId();
                reply.writeNoException();
                reply.writeString(str2);
                break;

            case 12:
                long longValue = nextId();
                reply.writeNoException();
                reply.writeLong(longValue);
                break;

            case 13:
                begin(data.readString());
                reply.writeNoException();
                break;

            case 14:
                end(data.readString());
                reply.writeNoException();
                break;

            case 15:
                setScreen(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                break;

            case 16:
                String str4 = getScreenName();
                reply.writeNoException();
                reply.writeString(str4);
                break;

            case 17:
                String str5 = getScreenClass();
                reply.writeNoException();
                reply.writeString(str5);
                break;

            case 18:
                String str6 = getOrigin();
                reply.writeNoException();
                reply.writeString(str6);
                break;

            case 19:
                setBundleValues(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;

            default:
                // False tells the binder base that this code was not handled here.
                return false;
        }
        return true;
    }
}
