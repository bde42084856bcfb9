/*
 * Server side of a Binder interface: incoming transactions are unpacked from a Parcel and passed
 * to the ServiceInfo2 methods that a concrete subclass implements, and their results are written
 * back. Each handled code reads its arguments in a fixed order, calls one method, then writes the
 * no-exception header and any return value. Client and server must agree on both the code numbers
 * and the argument order, since a Parcel is read strictly in sequence.
 */
package app.measurement.service;

import analytics.internal.app.BinderBase;
import analytics.internal.app.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public abstract class MeasurementServiceStub extends BinderBase implements ServiceInfo2 {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Reads the arguments for the given transaction code and forwards them to the matching service method.
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes not listed here, such as 3 and 8, fall to the default branch and are reported as
        // unhandled by returning false.
        switch (transactionCode) {
            case 1:
                // The event parcelable is read before the app info because Parcel values must be
                // read in the order they were written.
                zzas parcelable = ParcelUtils.createParcelable(data, zzas.CREATOR);
                zzp parcelable2 = ParcelUtils.createParcelable(data, zzp.CREATOR);
                logEvent(parcelable, parcelable2);
                // The no-exception header is written only after the call returns. If the method
                // throws, the exception leaves dispatchTransaction before this header is written.
                reply.writeNoException();
                break;
            case 2:
                setUserProperty(ParcelUtils.createParcelable(data, zzkq.CREATOR), ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 4:
                endAppSession(ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                zzas parcelable3 = ParcelUtils.createParcelable(data, zzas.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                logEventForOrigin(parcelable3, readString, readString2);
                reply.writeNoException();
                break;
            case 6:
                startAppSession(ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 7:
                // The boolean is read after the app info, matching the argument order of
                // getAllUserProperties.
                List allUserProperties = getAllUserProperties(ParcelUtils.createParcelable(data, zzp.CREATOR), analytics.internal.app.ParcelUtils.readBoolean(data));
                reply.writeNoException();
                // Lists are written after the header with writeTypedList, so the caller reads the
                // status first and then the list.
                reply.writeTypedList(allUserProperties);
                break;
            case 9:
                byte[] computeEventBytes = computeEventBytes(ParcelUtils.createParcelable(data, zzas.CREATOR), data.readString());
                reply.writeNoException();
                // writeByteArray also accepts a null array, which computeEventBytes may return.
                reply.writeByteArray(computeEventBytes);
                break;
            case 10:
                // Java evaluates arguments left to right, so the long and the three strings map in
                // order to eventTime, eventName, paramsBundle and origin.
                logEventAtTime(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 11:
                String appInstanceId = getAppInstanceId(ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                break;
            case 12:
                createConditionalUserProperty(ParcelUtils.createParcelable(data, zzaa.CREATOR), ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 13:
                removeConditionalUserProperty(ParcelUtils.createParcelable(data, zzaa.CREATOR));
                reply.writeNoException();
                break;
            case 14:
                // The read order is two strings, a boolean, then the app info; swapping any read
                // would shift every later value.
                List userProperties = getUserProperties(data.readString(), data.readString(), analytics.internal.app.ParcelUtils.readBoolean(data), ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                break;
            case 15:
                // The three strings arrive as packageName, propertyName and bundle, following the
                // interface's parameter order.
                List userPropertiesFiltered = getUserPropertiesFiltered(data.readString(), data.readString(), data.readString(), analytics.internal.app.ParcelUtils.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(userPropertiesFiltered);
                break;
            case 16:
                List conditionalUserProperties = getConditionalUserProperties(data.readString(), data.readString(), ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                break;
            case 17:
                List conditionalUserPropertiesByName = getConditionalUserPropertiesByName(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesByName);
                break;
            case 18:
                registerApp(ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 19:
                // The default parameters are read with Bundle.CREATOR, the platform's own Bundle
                // parceling, before the app info.
                setDefaultEventParameters(ParcelUtils.createParcelable(data, Bundle.CREATOR), ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            case 20:
                resetAnalyticsData(ParcelUtils.createParcelable(data, zzp.CREATOR));
                reply.writeNoException();
                break;
            default:
                return false;
        }
        // Every handled code ends here, telling the caller the transaction was processed.
        return true;
    }
}
